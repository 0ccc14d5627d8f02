/*
 * Handles two buttons of the frame-save screen by action code: 0 opens the system image picker,
 * and any other value saves the composed frame. A save captures the frame view's drawing cache as
 * a JPEG. It writes the file into a folder named after the app under the public Pictures
 * directory, using the current time in milliseconds as the file name.
 */
package app.ixvetec.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.onexlabs.islamic.ixvetec.ActivityFrameSave;
import com.onexlabs.islamic.ixvetec.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveButtonListener implements View.OnClickListener {
    public final int action;
    public final ActivityFrameSave activity;

    public SaveButtonListener(ActivityFrameSave save, int i) {
        action = i;
        activity = save;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ActivityFrameSave activity = this.activity;
        int action2 = this.action;
        switch (action2) {
            case 0:
                // The request code is the one that the activity's result handler checks for the
                // picked image.
                activity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ActivityFrameSave.requestCode);
                return;
            default:
                // Only every second click saves; the first one shows the dialog
                int i = activity.saveCount + 1;
                activity.saveCount = i;
                // With saveCount starting at 0, click one sets it to 1, shows the dialog and posts
                // a task to run 2000 ms later. Click two sets it to 2, resets it to 0 and saves.
                if (i < 2) {
                    activity.loadingDialog.show();
                    new Handler().postDelayed(new DelayedTask(29, activity), 2000);
                    return;
                }
                activity.saveCount = 0;
                // The frame is made visible before the frame view is captured
                // below.
                activity.overlayView.setVisibility(View.VISIBLE);
                activity.frameView.setDrawingCacheEnabled(true);
                // The cache is read only after it is enabled, and the finally block disables it
                // again even when writing fails.
                Bitmap bitmap = activity.frameView.getDrawingCache();
                try {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + activity.getResources().getString(R.string.app_name) + "/");
                    // The toast shows before the folder and file are created, so it appears even
                    // when the write then fails.
                    Toast.makeText(activity.getApplicationContext(), "Image Saved in Storage/Pictures/Islamic Photo Frames 2023", Toast.LENGTH_SHORT).show();
                    file.mkdirs();
                    activity.fileName = "no";
                    activity.fileName = System.currentTimeMillis() + ".jpg";
                    activity.savedFile = new File(file, activity.fileName);
                    // try-with-resources closes the stream after the JPEG, at quality 100, is
                    // written and flushed.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(activity.savedFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    return;
                } catch (IOException e) {
                    // A failed write is rethrown as an unchecked exception, so the click handler
                    // ends by throwing.
                    throw new RuntimeException(e);
                } finally {
                    activity.frameView.setDrawingCacheEnabled(false);
                }
        }
    }
}
