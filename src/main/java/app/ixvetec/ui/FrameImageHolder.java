/*
 * Keeps the card row's image view, found once at creation. The card adapter creates this holder
 * type whenever its kind is not 0.
 */
package app.ixvetec.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.onexlabs.islamic.ixvetec.R;

public final class FrameImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public FrameImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.idIVCourseImage);
    }
}
