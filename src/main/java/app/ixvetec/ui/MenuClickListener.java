/*
 * Handles clicks on the first screen's menu by an action code fixed at construction. The actions
 * close the screen, dismiss its dialog, open the frame or album screen behind a storage
 * permission, open a web page, or open the wallpaper screen. For the frame and album actions, one
 * permission is chosen by API level. If it is granted, the screen starts at once. If a rationale
 * is due, the activity's rationale dialog is shown with a PermissionDialogListener. Otherwise the
 * permission goes to that screen's launcher.
 */
package app.ixvetec.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.onexlabs.islamic.ixvetec.ActivityFirst;
import com.onexlabs.islamic.ixvetec.ActivityFrame;
import com.onexlabs.islamic.ixvetec.ActivityWallpaper;
import com.onexlabs.islamic.ixvetec.AlbumImage;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Codes: 0 finishes the activity, 1 dismisses its dialog, 2 opens the frame screen, 3 opens
     * the album screen, 4 opens a web page, and any other value opens the wallpaper screen.
     */
    public final int action;
    public final ActivityFirst activity;

    public MenuClickListener(ActivityFirst first, int i) {
        action = i;
        activity = first;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ActivityFirst activity = this.activity;
        int action2 = this.action;
        switch (action2) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The activity's dialog field must already be set; a null dialog would throw here.
                activity.dialog.dismiss();
                return;
            case 2:
                ActivityFirst activityFirst = (ActivityFirst) activity;
                // API 33 and up check the media-images permission, 30 to 32 check read storage,
                // and below 30 check write storage. Each level passes its own dialog code, 0 to 2,
                // so the later request asks for the same permission.
                if (Build.VERSION.SDK_INT >= 33) {
                    // An already granted permission goes straight to the screen without a request.
                    if (activityFirst.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                        activity.startActivity(new Intent(activity, ActivityFrame.class));
                        return;
                    } else if (activityFirst.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                        activityFirst.showRationaleDialog(new PermissionDialogListener(activity, 0));
                        return;
                    } else {
                        // When the permission is neither granted nor in need of a rationale, it is
                        // requested directly, and the frame launcher gets the result.
                        activityFirst.frameLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                        return;
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    if (activityFirst.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        activity.startActivity(new Intent(activity, ActivityFrame.class));
                        return;
                    } else if (activityFirst.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        activityFirst.showRationaleDialog(new PermissionDialogListener(activity, 1));
                        return;
                    } else {
                        activityFirst.frameLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        return;
                    }
                } else {
                    // Below API 30 the write permission is checked, which on those levels also
                    // grants read access.
                    if (activityFirst.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        activity.startActivity(new Intent(activity, ActivityFrame.class));
                        return;
                    } else if (activityFirst.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        activityFirst.showRationaleDialog(new PermissionDialogListener(activity, 2));
                        return;
                    } else {
                        activityFirst.frameLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    }
                }
            case 3:
                ActivityFirst activityFirst2 = (ActivityFirst) activity;
                // Uses the same three-level check as the frame action, but opens the album screen
                // and uses the album launcher with dialog codes 3 to 5.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (activityFirst2.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                        activity.startActivity(new Intent(activity, AlbumImage.class));
                        return;
                    } else if (activityFirst2.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                        activityFirst2.showRationaleDialog(new PermissionDialogListener(activity, 3));
                        return;
                    } else {
                        activityFirst2.albumLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                        return;
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    if (activityFirst2.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        activity.startActivity(new Intent(activity, AlbumImage.class));
                        return;
                    } else if (activityFirst2.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        activityFirst2.showRationaleDialog(new PermissionDialogListener(activity, 4));
                        return;
                    } else {
                        activityFirst2.albumLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        return;
                    }
                } else {
                    if (activityFirst2.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        activity.startActivity(new Intent(activity, AlbumImage.class));
                        return;
                    } else if (activityFirst2.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        activityFirst2.showRationaleDialog(new PermissionDialogListener(activity, 5));
                        return;
                    } else {
                        activityFirst2.albumLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    }
                }
            case 4:
                // Starts a view intent for a fixed web address, and the system picks the app that
                // opens it.
                Intent webIntent = new Intent("android.intent.action.VIEW");
                webIntent.setData(Uri.parse("https://ixvetec.example/"));
                activity.startActivity(webIntent);
                return;
            default:
                // Any code other than 0 to 4 ends here.
                activity.startActivity(new Intent(activity, ActivityWallpaper.class));
                return;
        }
    }
}
