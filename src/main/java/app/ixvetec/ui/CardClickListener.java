/*
 * Handles a tap on an image card built by ImageCardAdapter. It reads the url of the item at the
 * stored position in the adapter's list and passes it under the "title" extra. The kind flag
 * decides which of two screens is started in a new task.
 */
package app.ixvetec.ui;

import android.content.Intent;
import android.view.View;

import com.onexlabs.islamic.ixvetec.ActivityFrameSave;
import com.onexlabs.islamic.ixvetec.SecondActivity;

public final class CardClickListener implements View.OnClickListener {
    /**
     * A value of 0 starts the frame-save screen, and any other value starts the second screen; the
     * adapter passes 0 or 1 here.
     */
    public final int kind;
    public final int position;
    public final ImageCardAdapter adapter;

    public CardClickListener(ImageCardAdapter imageCardAdapter, int i, int i2) {
        kind = i2;
        adapter = imageCardAdapter;
        position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        View v2 = v;
        int position = this.position;
        switch (kind) {
            case 0:
                Intent i = new Intent(v2.getContext(), ActivityFrameSave.class);
                i.putExtra("title", ((ImageItem) adapter.items.get(position)).url);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v2.getContext().startActivity(i);
                return;
            default:
                Intent i2 = new Intent(v2.getContext(), SecondActivity.class);
                i2.putExtra("title", ((ImageItem) adapter.items.get(position)).url);
                i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v2.getContext().startActivity(i2);
                return;
        }
    }
}
