package app.ui.list;

import android.support.v4.media.b_2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one content row and keeps its adapter, so click handlers can reach the shared expanded
 * state.
 */
public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final b_2 binding;

    public ContentViewHolder(ContentAdapter contentAdapter, CardView cardView) {
        super(cardView);
        this.adapter = contentAdapter;
        this.binding = b_2.a(cardView);
    }
}
