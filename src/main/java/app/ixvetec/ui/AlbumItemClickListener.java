/*
 * Opens the share screen for a tapped album entry. It passes the album activity's whole file path
 * list under "filepath" and the tapped position under "position", so the share screen can show the
 * image at that index.
 */
package app.ixvetec.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.onexlabs.islamic.ixvetec.AlbumImage;
import com.onexlabs.islamic.ixvetec.ShareImage;

public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The album activity that supplies the file paths and starts the share screen.
     */
    public final AlbumImage activity;

    public AlbumItemClickListener(AlbumImage albumImage) {
        this.activity = albumImage;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlbumImage activity = this.activity;
        Intent intent = new Intent(activity, ShareImage.class);
        intent.putExtra("filepath", activity.filePaths);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
