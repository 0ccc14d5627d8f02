package app.ixvetec.ui;

import com.onexlabs.islamic.ixvetec.ActivityFrameSave;

/**
 * The app's own delayed task for a target. Kind 29 ends the loading dialog's wait on ActivityFrameSave.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (kind == 29) {
            ((ActivityFrameSave) target).loadingDialog.dismiss();
        }
    }
}
