/*
 * Decodes the file at "position" of the "filepath" array straight from disk and passes the same
 * array and index to the Share button's listener.
 */
package com.onexlabs.islamic.ixvetec;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import app.ixvetec.ui.ShareClickListener;

/**
 * One saved picture, the one at "position" of "filepath", with a Share button.
 */
public class ShareImage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        // A missing "filepath" extra gives null, and a position outside the array throws, so
        // callers must send both; a missing position defaults to 0.
        String[] paths = getIntent().getStringArrayExtra("filepath");
        int position = getIntent().getIntExtra("position", 0);
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(BitmapFactory.decodeFile(paths[position]));
        Button share = findViewById(R.id.button);
        share.setText(R.string.share);
        share.setOnClickListener(new ShareClickListener(this, paths, position));
    }
}
