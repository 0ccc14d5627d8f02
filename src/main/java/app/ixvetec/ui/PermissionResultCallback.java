/*
 * Receives the answer to a single-permission request. It either opens the target screen or shows a
 * short "Permissions Not Granted" toast. Kind 0 targets the frame screen and any other kind
 * targets the album screen, matching the frame and album menu actions.
 */
package app.ixvetec.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.onexlabs.islamic.ixvetec.ActivityFirst;
import com.onexlabs.islamic.ixvetec.ActivityFrame;
import com.onexlabs.islamic.ixvetec.AlbumImage;

public final class PermissionResultCallback implements ActivityResultCallback {
    /**
     * A value of 0 means the frame screen; other values mean the album screen.
     */
    public final int kind;
    public final ActivityFirst activity;

    public PermissionResultCallback(ActivityFirst first, int i) {
        kind = i;
        activity = first;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // The result must be a non-null Boolean: another type fails the cast, and null
                // fails unboxing in the if test.
                Boolean result_grant = (Boolean) result;
                Context activity = this.activity;
                if (result_grant) {
                    activity.startActivity(new Intent(activity, ActivityFrame.class));
                    return;
                } else {
                    Toast.makeText(activity, "Permissions Not Granted", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                Boolean result_grant2 = (Boolean) result;
                Context activity2 = this.activity;
                if (result_grant2) {
                    activity2.startActivity(new Intent(activity2, AlbumImage.class));
                    return;
                } else {
                    Toast.makeText(activity2, "Permissions Not Granted", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
