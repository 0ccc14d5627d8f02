/*
 * Binds a list of ImageItem entries to RecyclerView cards. Each item's url is loaded into the
 * card's image view with Glide, and a CardClickListener is attached with the same position. The
 * kind given at construction picks both the holder type that is created and the kind passed to the
 * listener. onBindViewHolder casts the holder to the type onCreateViewHolder made, so the two
 * switches must stay in step.
 */
package app.ixvetec.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.onexlabs.islamic.ixvetec.R;

import java.util.ArrayList;

public final class ImageCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A value of 0 selects CourseImageHolder and listener kind 0; any other value selects
     * FrameImageHolder and listener kind 1.
     */
    public final int kind;
    public final Context context;
    /**
     * A raw list that should hold ImageItem objects; binding and clicks cast each element, so any
     * other type throws ClassCastException.
     */
    public final ArrayList items;

    public ImageCardAdapter(Context context, ArrayList items, int i) {
        this.kind = i;
        this.context = context;
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both branches return the list size, so the count does not depend on kind.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                CourseImageHolder courseHolder = (CourseImageHolder) holder;
                RequestManager requestManager = Glide.with(this.context);
                String url = ((ImageItem) this.items.get(position)).url;
                requestManager.load(url).into(courseHolder.imageView);
                courseHolder.imageView.setOnClickListener(new CardClickListener(this, position, 0));
                return;
            default:
                FrameImageHolder frameHolder = (FrameImageHolder) holder;
                RequestManager requestManager2 = Glide.with(this.context);
                String url2 = ((ImageItem) this.items.get(position)).url;
                requestManager2.load(url2).into(frameHolder.imageView);
                frameHolder.imageView.setOnClickListener(new CardClickListener(this, position, 1));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                return new CourseImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view, parent, false));
            default:
                return new FrameImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view, parent, false));
        }
    }
}
