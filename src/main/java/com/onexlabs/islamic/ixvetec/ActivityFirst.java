/*
 * Builds the main menu and routes Back through an exit dialog. The four menu buttons and the
 * dialog's Yes and No all get a MenuClickListener on this activity, told apart only by the number
 * 0 to 5. Two permission launchers are kept as fields, each with a PermissionResultCallback
 * numbered 0 or 1. showRationaleDialog lets a caller put its own action on the OK button.
 */
package com.onexlabs.islamic.ixvetec;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ixvetec.ui.MenuClickListener;
import app.ixvetec.ui.PermissionResultCallback;

/**
 * The main screen, the launcher's activity: Frames, Album, Website and Wallpapers, and an exit dialog on Back.
 */
public class ActivityFirst extends ComponentActivity {
    /**
     * Registered in a field initializer because AndroidX only accepts registerForActivityResult
     * before the activity reaches STARTED; this callback gets number 0 and the album one below
     * gets 1.
     */
    public final ActivityResultLauncher<String> frameLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
    public final ActivityResultLauncher<String> albumLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 1));
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        findViewById(R.id.frames).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.album).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.website).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.wallpapers).setOnClickListener(new MenuClickListener(this, 5));
        // Built once here and only shown afterwards, so onBackPressed depends on onCreate having
        // run first.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.yes).setOnClickListener(new MenuClickListener(this, 0));
        dialog.findViewById(R.id.no).setOnClickListener(new MenuClickListener(this, 1));
    }

    /**
     * Replaces the default finish; MainScreenTest shows that No dismisses the dialog and Yes
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        dialog.show();
    }

    /**
     * OK runs the caller's listener; in MainScreenTest, pressing OK is what leads to the
     * permission request.
     */
    public void showRationaleDialog(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setMessage(R.string.rationale).setPositiveButton(R.string.ok, listener).show();
    }
}
