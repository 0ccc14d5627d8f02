/*
 * Tests the frame path. The frames list opens the editor with the tapped address. A gallery pick
 * fills photoView, while a cancelled pick leaves it empty. One-finger drags translate the photo's
 * image matrix and two-finger spreads scale it. Save needs two clicks: the first shows the loading
 * dialog, the second writes a JPEG into the app's Pictures folder. pick and touch stand in for the
 * system picker and for real fingers.
 */
package com.onexlabs.islamic.ixvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class FramesTest extends AppTest {
    /**
     * Starts the editor directly from an intent with an asset frame, skipping the main screen and
     * its permission step.
     */
    private static ActivityFrameSave editor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFrameSave.class)
                .putExtra("title", "file:///android_asset/frame_green.png");
        return Robolectric.buildActivity(ActivityFrameSave.class, intent).setup().get();
    }

    /** Clicks Gallery and answers the pick with a photo, or cancels it as the picker does, with no data. */
    private static void pick(ActivityFrameSave editor, boolean cancel) throws Exception {
        editor.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The cancel sends null data, as the picker does, which exercises onActivityResult's
        // result-code check; the accepted pick sends a file URI of an asset copied into the cache
        // directory.
        shadowOf(editor).receiveResult(pick, cancel ? Activity.RESULT_CANCELED : Activity.RESULT_OK, cancel ? null
                : new Intent().setData(Uri.fromFile(copyAsset("wallpaper_orange.png", new File(editor.getCacheDir(), "photo.png")))));
    }

    /** Touches the view with one pointer for each (x, y) pair. */
    private static void touch(View view, int action, float... xy) {
        // The pointer count is half the number of floats, so an odd trailing value is ignored; for
        // example, 100,100,200,100 gives two pointers with ids 0 and 1.
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < pointers.length; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta and button state, device, edge flags, source and flags are 0, and both
        // precisions are 1; each call is one fresh event, so a gesture must be sent as DOWN, then
        // MOVE, then UP calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointers.length, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void theListShowsEachFrameAndATapOpensTheEditorWithIt() throws Exception {
        ActivityFrameSave editor = tapSecondCard(R.id.frames, ActivityFrame.class, R.array.frames, ActivityFrameSave.class);
        assertTrue(loaded(editor.overlayView) instanceof BitmapDrawable);
    }

    @Test
    public void aPickedPhotoShowsUnderTheFrameAndACancelledPickChangesNothing() throws Exception {
        ActivityFrameSave editor = editor();
        pick(editor, true);
        assertNull(editor.photoView.getDrawable());
        pick(editor, false);
        assertNotNull(loaded(editor.photoView));
    }

    @Test
    public void aDragMovesThePhotoAndAPinchScalesIt() throws Exception {
        ActivityFrameSave editor = editor();
        pick(editor, false);
        // Waits until Glide has put the picked photo into the view before any touch is sent.
        loaded(editor.photoView);
        float[] values = new float[9];
        touch(editor.photoView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(editor.photoView, MotionEvent.ACTION_MOVE, 40, 50);
        touch(editor.photoView, MotionEvent.ACTION_UP, 40, 50);
        editor.photoView.getImageMatrix().getValues(values);
        // The drag from (10,10) to (40,50) moves by 40-10=30 and 50-10=40, and the asserted
        // translation is exactly that delta.
        assertEquals(30, values[Matrix.MTRANS_X], 0.01);
        assertEquals(40, values[Matrix.MTRANS_Y], 0.01);
        touch(editor.photoView, MotionEvent.ACTION_DOWN, 100, 100);
        // The pointer-index bits say that the second finger, index 1, went down; the two fingers
        // start 100 px apart.
        touch(editor.photoView, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                100, 100, 200, 100);
        touch(editor.photoView, MotionEvent.ACTION_MOVE, 100, 100, 250, 100);
        editor.photoView.getImageMatrix().getValues(values);
        // The second finger moves from x 200 to 250, so the span grows from 100 to 150 px and the
        // scale is 150/100 = 1.5 on both axes.
        assertEquals(1.5, values[Matrix.MSCALE_X], 0.01);
        assertEquals(1.5, values[Matrix.MSCALE_Y], 0.01);
    }

    @Test
    public void saveShowsTheLoadingDialogFirstAndWritesAJpegOnTheSecondClick() throws Exception {
        ActivityFrameSave editor = editor();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ixvetec");
        // The first click only shows the dialog; nothing is written, so the folder must not exist
        // yet.
        editor.findViewById(R.id.save).performClick();
        assertTrue(editor.loadingDialog.isShowing());
        assertFalse(folder.exists());
        // Advances the main looper's clock by 2 s so that delayed work posted by the first click
        // runs; the dialog must be gone afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(editor.loadingDialog.isShowing());
        // The second click writes exactly one file, named with digits only and ending in .jpg,
        // even though no photo was picked.
        editor.findViewById(R.id.save).performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file holds real JPEG data, not just
        // a .jpg name.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
