/*
 * Follows Wallpapers to its second card and the SecondActivity it opens, waits for the image, taps
 * the button, and checks the result and the success toast.
 */
package com.onexlabs.islamic.ixvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WallpaperTest extends AppTest {
    @Test
    public void aTappedWallpaperIsSetAsTheWallpaper() throws Exception {
        SecondActivity second = tapSecondCard(R.id.wallpapers, ActivityWallpaper.class, R.array.wallpapers,
                SecondActivity.class);
        BitmapDrawable shown = (BitmapDrawable) loaded(second.imageView);
        second.findViewById(R.id.button).performClick();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(second);
        // sameAs compares size, config and every pixel, so the system wallpaper must hold the
        // displayed bitmap's content.
        assertTrue(shown.getBitmap().sameAs(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
    }
}
