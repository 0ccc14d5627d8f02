package app.ixvetec.ui;

import android.view.View;
import android.widget.ImageView;

import com.onexlabs.islamic.ixvetec.R;

import recycler.RecyclerHolder;

/**
 * Holder for kind 0 cards, keeping the idIVCourseImage view of card_view.
 */
public final class CourseImageHolder extends RecyclerHolder {
    public final ImageView imageView;

    public CourseImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.idIVCourseImage);
    }
}
