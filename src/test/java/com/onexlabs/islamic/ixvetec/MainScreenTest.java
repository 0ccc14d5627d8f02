/*
 * Tests the main screen: the exit dialog on Back, the permission flow behind Frames and Album
 * including the rationale dialog, the storage permissions asked on older SDK levels, and the
 * Website view intent. Under Robolectric a permission request shows up as a started activity.
 * answer() therefore acts as the system screen: it checks the requested name and replies with the
 * names and their grant results.
 */
package com.onexlabs.islamic.ixvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MainScreenTest extends AppTest {
    /**
     * Keys that the platform's permission request intent and its reply use for the permission
     * names and their grant results.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Answers the permission request that the activity made last, as the system's permission screen does. */
    private static void answer(ActivityFirst activity, String permission, int result) {
        // Idles the main looper first so that the request caused by the click has actually been
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(permission, request.getStringArrayExtra(NAMES)[0]);
        // The reply is RESULT_OK either way; whether the permission was granted is carried only in
        // the RESULTS array.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(NAMES, new String[] {permission}).putExtra(RESULTS, new int[] {result}));
    }

    @Test
    public void backShowsTheExitDialogWhoseNoStaysAndYesFinishes() {
        ActivityFirst activity = main();
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        activity.dialog.findViewById(R.id.no).performClick();
        assertFalse(activity.dialog.isShowing());
        // No dismisses the dialog without finishing; Yes is then tried after showing the dialog
        // again.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.dialog.findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void framesAsksForThePermissionAndOpensTheListOnlyWhenGranted() {
        // main() with no argument grants nothing, so Frames has to ask.
        ActivityFirst activity = main();
        activity.findViewById(R.id.frames).performClick();
        answer(activity, MEDIA, PackageManager.PERMISSION_DENIED);
        // A denial shows the toast and starts nothing; only the later, granted answer opens
        // ActivityFrame.
        assertEquals("Permissions Not Granted", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.frames).performClick();
        answer(activity, MEDIA, PackageManager.PERMISSION_GRANTED);
        next(activity, ActivityFrame.class);
    }

    @Test
    public void albumExplainsThePermissionFirstWhenARationaleIsDue() {
        // With a rationale due, the Album click shows the rationale dialog and requests nothing
        // until its OK is pressed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA, true);
        ActivityFirst activity = main();
        activity.findViewById(R.id.album).performClick();
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer(activity, MEDIA, PackageManager.PERMISSION_GRANTED);
        next(activity, AlbumImage.class);
        // A second Album tap goes through the latest rationale dialog to a new request, and this
        // time a denial gives the toast.
        activity.findViewById(R.id.album).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer(activity, MEDIA, PackageManager.PERMISSION_DENIED);
        assertEquals("Permissions Not Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderAndroidVersionsAskForTheStoragePermissions() {
        // SDK_INT is patched by reflection and restored in finally, so the patched value cannot
        // outlive this test.
        int sdk = Build.VERSION.SDK_INT;
        try {
            ActivityFirst activity = main();
            // The activity is built at the runner's SDK level, and only the clicks run patched: at
            // level 30 Frames asks for READ_EXTERNAL_STORAGE, and at 29 Album asks for
            // WRITE_EXTERNAL_STORAGE instead of the media permission.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            activity.findViewById(R.id.frames).performClick();
            answer(activity, "android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            next(activity, ActivityFrame.class);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
            activity.findViewById(R.id.album).performClick();
            answer(activity, "android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            next(activity, AlbumImage.class);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void websiteViewsTheAppsAddress() {
        // Website asks for no permission; the click starts an ACTION_VIEW intent on the app's
        // address.
        ActivityFirst activity = main();
        activity.findViewById(R.id.website).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://ixvetec.example/"), web.getData());
    }
}
