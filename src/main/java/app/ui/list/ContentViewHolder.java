package app.ui.list;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ContentListBinding;

/**
 * Holds one content row, its adapter and the row's own expanded state.
 */
public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final ContentListBinding binding;
    /**
     * Starts at 1 (collapsed) and is toggled between 1 and 0 by ItemActionClickListener.
     */
    public int expandedState = 1;

    public ContentViewHolder(ContentAdapter contentAdapter, CardView cardView) {
        super(cardView);
        this.adapter = contentAdapter;
        this.binding = ContentListBinding.bind(cardView);
    }
}
