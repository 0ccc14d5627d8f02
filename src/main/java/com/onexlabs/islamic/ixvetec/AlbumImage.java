/*
 * Shows every file in the app-named folder under the public Pictures directory as a GridView cell.
 * The path array filePaths is public, and AlbumTest checks that a tap hands that whole array on to
 * ShareImage.
 */
package com.onexlabs.islamic.ixvetec;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;

import app.ixvetec.ui.AlbumItemClickListener;
import app.ixvetec.ui.GridImageAdapter;

/**
 * The saved pictures, the files of Pictures/<app_name>, as a grid; a tap opens ShareImage.
 */
public class AlbumImage extends Activity {
    public String[] filePaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name)).listFiles();
        // listFiles returns null when the folder does not exist, as before any save, which gives
        // an empty array and an empty grid.
        filePaths = new String[files == null ? 0 : files.length];
        for (int i = 0; i < filePaths.length; i++) {
            filePaths[i] = files[i].getAbsolutePath();
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new GridImageAdapter(filePaths));
        grid.setOnItemClickListener(new AlbumItemClickListener(this));
    }
}
