/*
 * Requests a permission after the user answers a rationale dialog; the index of the pressed button
 * is not checked. The action code picks both the launcher and the permission. Codes 0 to 2 use the
 * frame launcher and 3 and up use the album launcher, and each group asks in turn for media
 * images, read storage, then write storage.
 */
package app.ixvetec.ui;

import android.content.DialogInterface;

import com.onexlabs.islamic.ixvetec.ActivityFirst;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Codes match those MenuClickListener passes for each API level; any value above 4 falls to
     * the album write-storage request.
     */
    public final int action;
    public final ActivityFirst activity;

    public PermissionDialogListener(ActivityFirst first, int i) {
        action = i;
        activity = first;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                activity.frameLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                return;
            case 1:
                activity.frameLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                return;
            case 2:
                activity.frameLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            case 3:
                activity.albumLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                return;
            case 4:
                activity.albumLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                return;
            default:
                activity.albumLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
        }
    }
}
