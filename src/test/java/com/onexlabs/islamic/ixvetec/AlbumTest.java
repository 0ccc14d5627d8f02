/*
 * Tests the album. Saved pictures appear as grid cells, and a tap opens ShareImage with the whole
 * path array and the index. Share then sends a chooser whose content URI the manifest's
 * FileProvider resolves back to the same bytes. The empty case is covered, as is a file outside
 * every provider root, which makes Share throw IllegalArgumentException.
 */
package com.onexlabs.islamic.ixvetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class AlbumTest extends AppTest {
    /**
     * Reaches the album the user's way: main screen with the media permission granted, an Album
     * tap, then the AlbumImage that it started.
     */
    private static AlbumImage album() {
        ActivityFirst main = main(MEDIA);
        main.findViewById(R.id.album).performClick();
        return next(main, AlbumImage.class);
    }

    @Test
    public void theGridShowsTheSavedPicturesAndATapSharesOne() throws Exception {
        // The test relies on this being the folder that AlbumImage builds from app_name.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ixvetec");
        copyAsset("frame_green.png", new File(folder, "1.jpg"));
        copyAsset("frame_blue.png", new File(folder, "2.jpg"));
        AlbumImage album = album();
        GridView grid = album.findViewById(R.id.grid);
        assertEquals(2, grid.getChildCount());
        assertNotNull(((ImageView) grid.getChildAt(1)).getDrawable());
        // Taps position 1, so the intent must carry index 1 together with the full filePaths
        // array, not a single path.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        ShareImage share = next(album, ShareImage.class);
        assertArrayEquals(album.filePaths, share.getIntent().getStringArrayExtra("filepath"));
        assertEquals(1, share.getIntent().getIntExtra("position", -1));
        assertNotNull(((ImageView) share.findViewById(R.id.imageView)).getDrawable());

        share.findViewById(R.id.button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File shared = new File(album.filePaths[1]);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is the provider authority, then the root name "pictures" from the paths
        // resource, then the file's path below that root.
        assertEquals(Uri.parse("content://com.onexlabs.islamic.ixvetec/pictures/Ixvetec/" + shared.getName()), uri);
        // The FileProvider that the manifest declares serves that very file to the receiver.
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(shared.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void noSavedPicturesGiveAnEmptyGrid() {
        // No files were copied, so the adapter has zero items; getCount checks the adapter, not
        // the laid-out children.
        assertEquals(0, ((GridView) album().findViewById(R.id.grid)).getCount());
    }

    @Test
    public void aFileOutsideEveryConfiguredRootCannotBeShared() throws Exception {
        // The private files directory lies under no external-path root, which is the only kind
        // PathRoots reads.
        File outside = copyAsset("frame_blue.png", new File(RuntimeEnvironment.getApplication().getFilesDir(), "x.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareImage.class)
                .putExtra("filepath", new String[] {outside.getPath()}).putExtra("position", 0);
        ShareImage share = Robolectric.buildActivity(ShareImage.class, intent).setup().get();
        assertThrows(IllegalArgumentException.class, () -> share.findViewById(R.id.button).performClick());
    }
}
