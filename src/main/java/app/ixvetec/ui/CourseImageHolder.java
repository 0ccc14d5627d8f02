/*
 * Finds the card layout's image view once, when the holder is created, so the card adapter can
 * load into it and attach a click handler on each bind.
 */
package app.ixvetec.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.onexlabs.islamic.ixvetec.R;

public final class CourseImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public CourseImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.idIVCourseImage);
    }
}
