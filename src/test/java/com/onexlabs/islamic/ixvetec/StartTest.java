/*
 * Resolves the launch intent through the package manager, so the manifest's launcher entry is
 * tested rather than assumed. The buttons are checked for label, visibility and nonzero height
 * after setup's layout pass. NATIVE graphics mode lets the window's draw produce real pixels for
 * the PNG.
 */
package com.onexlabs.islamic.ixvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: launches the app's launcher activity as the launcher would and writes target/start.png, a picture of
 * its screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    @Test
    public void launcherShowsTheMainMenu() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.onexlabs.islamic.ixvetec");
        // asSubclass fails at once if the manifest names a class that is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof ActivityFirst);
        int[] buttons = {R.id.frames, R.id.album, R.id.website, R.id.wallpapers};
        String[] labels = {"Frames", "Album", "Website", "Wallpapers"};
        for (int i = 0; i < buttons.length; i++) {
            Button button = activity.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            assertTrue(button.isShown() && button.getHeight() > 0);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so a target directory must exist there or
        // the open fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
