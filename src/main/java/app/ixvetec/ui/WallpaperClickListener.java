/*
 * Sets the system wallpaper to the bitmap shown in the second screen's image view and reports
 * success or failure with a long toast.
 */
package app.ixvetec.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.onexlabs.islamic.ixvetec.SecondActivity;

import java.io.IOException;

public final class WallpaperClickListener implements View.OnClickListener {
    public final SecondActivity activity;
    public final WallpaperManager wallpaperManager;

    public WallpaperClickListener(SecondActivity secondActivity, WallpaperManager wallpaperManager2) {
        this.activity = secondActivity;
        this.wallpaperManager = wallpaperManager2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WallpaperManager wallpaperManager2 = this.wallpaperManager;
        SecondActivity secondActivity = this.activity;
        // The view's drawable must be a BitmapDrawable; any other drawable fails this cast before
        // the wallpaper manager is called.
        Bitmap bm = ((BitmapDrawable) secondActivity.imageView.getDrawable()).getBitmap();
        try {
            wallpaperManager2.setBitmap(bm);
            Toast.makeText(secondActivity.getApplicationContext(), "Wallpaper set successfully", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // An I/O failure from the wallpaper manager is printed and reported in a toast, and
            // the click still returns normally.
            e.printStackTrace();
            Toast.makeText(secondActivity.getApplicationContext(), "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }
    }
}
