package com.onexlabs.islamic.ixvetec;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ixvetec.ui.ImageCardAdapter;
import app.ixvetec.ui.ImageItem;

/**
 * The list of frames; a tap opens the frame editor.
 */
public class ActivityFrame extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCards(this, R.array.frames, 0);
    }

    /**
     * Shows one card per address of the string array through ImageCardAdapter of the given kind.
     */
    static void showCards(Activity activity, int array, int kind) {
        activity.setContentView(R.layout.activity_list);
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String url : activity.getResources().getStringArray(array)) {
            ImageItem item = new ImageItem();
            item.url = url;
            items.add(item);
        }
        RecyclerView list = activity.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ImageCardAdapter(activity, items, kind));
    }
}
