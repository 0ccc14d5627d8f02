/*
 * Feeds a grid with one cell per file path and decodes that file into a bitmap each time a cell is
 * bound. A recycled cell view is reused, and a new one is inflated from the grid layout only when
 * none is given.
 */
package app.ixvetec.ui;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.onexlabs.islamic.ixvetec.R;

public final class GridImageAdapter extends BaseAdapter {
    public final String[] paths;

    public GridImageAdapter(String[] strArr) {
        this.paths = strArr;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.paths.length;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // No item object is returned for any position, and every id is 0, so lookups by item or by
        // id give nothing useful.
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grideditor, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.imageView3)).setImageBitmap(BitmapFactory.decodeFile(this.paths[i]));
        return view;
    }
}
