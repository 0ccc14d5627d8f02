/*
 * Shows one wallpaper from the "title" address and relabels the shared image layout's button to
 * set it through a WallpaperClickListener that holds this activity and the WallpaperManager.
 */
package com.onexlabs.islamic.ixvetec;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.ixvetec.ui.WallpaperClickListener;

/**
 * One wallpaper, the image at "title", with a button that sets it as the wallpaper.
 */
public class SecondActivity extends Activity {
    /**
     * Public so WallpaperTest can compare its drawable with the wallpaper that was set.
     */
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        imageView = findViewById(R.id.imageView);
        Glide.with(this).load(getIntent().getStringExtra("title")).into(imageView);
        Button set = findViewById(R.id.button);
        set.setText(R.string.set_wallpaper);
        set.setOnClickListener(new WallpaperClickListener(this, WallpaperManager.getInstance(this)));
    }
}
