package com.onexlabs.islamic.ixvetec;

import android.app.Activity;
import android.os.Bundle;

/**
 * The list of wallpapers; a tap opens SecondActivity.
 */
public class ActivityWallpaper extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFrame.showCards(this, R.array.wallpapers, 1);
    }
}
