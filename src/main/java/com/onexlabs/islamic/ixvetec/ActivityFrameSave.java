/*
 * Edits a frame over a photo. Glide loads the frame address from the "title" extra into
 * overlayView. A gallery pick made under requestCode comes back through onActivityResult and is
 * loaded into photoView, where a touch listener moves and scales it. Gallery and Save share
 * SaveButtonListener, numbered 0 and 1. The public fields are the state that listener and
 * DelayedTask work on; for example, DelayedTask kind 29 dismisses loadingDialog.
 */
package com.onexlabs.islamic.ixvetec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import app.ixvetec.ui.SaveButtonListener;
import app.ixvetec.ui.ZoomableImageActivity;

/**
 * The frame editor: the frame from "title" over a photo from the gallery, saved as one picture.
 */
public class ActivityFrameSave extends Activity {
    /** The request code of the gallery pick. */
    public static final int requestCode = 1;
    public View frameView;
    public ImageView overlayView;
    public ImageView photoView;
    public Dialog loadingDialog;
    public int saveCount;
    public String fileName;
    public File savedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_save);
        frameView = findViewById(R.id.frameView);
        overlayView = findViewById(R.id.overlayView);
        photoView = findViewById(R.id.photoView);
        photoView.setOnTouchListener(new ZoomableImageActivity());
        Glide.with(this).load(getIntent().getStringExtra("title")).into(overlayView);
        findViewById(R.id.gallery).setOnClickListener(new SaveButtonListener(this, 0));
        findViewById(R.id.save).setOnClickListener(new SaveButtonListener(this, 1));
        // Created but not shown; FramesTest shows that the first Save click shows it and that it
        // is gone about 2 s later.
        loadingDialog = new AlertDialog.Builder(this).setMessage(R.string.loading).create();
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        // A cancelled pick arrives with RESULT_CANCELED and null data, so this check keeps
        // data.getData() from running on null.
        if (code == requestCode && resultCode == RESULT_OK) {
            Glide.with(this).load(data.getData()).into(photoView);
        }
    }
}
