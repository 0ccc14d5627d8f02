package com.onexlabs.islamic.ixvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Runs the app under Robolectric and follows it from screen to screen as it starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";

    /** As on a device, the public folders (Pictures, ...) lie under the external storage root. */
    @Before
    public void publicFoldersUnderExternalStorage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    static ActivityFirst main(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(ActivityFirst.class).setup().get();
    }

    /** Asserts that the activity started one of the type, and starts it with that intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens a card list with the main screen's button, checks that it shows an image for each address of the array,
     * and taps the second card, which must open the given screen with that address as "title".
     */
    static <T extends Activity> T tapSecondCard(int button, Class<? extends Activity> listType, int array,
            Class<T> opened) throws InterruptedException {
        ActivityFirst main = main(MEDIA);
        main.findViewById(button).performClick();
        Activity list = next(main, listType);
        RecyclerView cards = list.findViewById(R.id.list);
        String[] urls = list.getResources().getStringArray(array);
        assertEquals(urls.length, cards.getChildCount());
        for (int i = 0; i < urls.length; i++) {
            assertTrue(loaded((ImageView) cards.getChildAt(i)) instanceof BitmapDrawable);
        }
        cards.getChildAt(1).performClick();
        T screen = next(list, opened);
        assertEquals(urls[1], screen.getIntent().getStringExtra("title"));
        return screen;
    }

    /** Writes a copy of one of the app's asset images to the file. */
    static File copyAsset(String asset, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** Lets Glide's threads and the main looper run until the view has an image, 10 s at most. */
    static Drawable loaded(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return view.getDrawable();
    }
}
