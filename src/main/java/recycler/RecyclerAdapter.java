package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's base adapter: RecyclerView's own view holder creation reaches onCreateViewHolder(RecyclerView).
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    public abstract RecyclerHolder onCreateViewHolder(RecyclerView recyclerView);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
