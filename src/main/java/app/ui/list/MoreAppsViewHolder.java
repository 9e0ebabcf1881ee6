/*
 * Keeps a row's card bound to the moreappslist binding and a link back to its adapter, whose
 * activity the bind step uses for Glide.
 */
package app.ui.list;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.MoreAppsListBinding;

public final class MoreAppsViewHolder extends RecyclerView.ViewHolder {
    public final MoreAppsAdapter adapter;
    public final MoreAppsListBinding binding;
    public static final int DEFAULT_TYPE = 0;

    public MoreAppsViewHolder(MoreAppsAdapter moreAppsAdapter, CardView cardView) {
        super(cardView);
        this.adapter = moreAppsAdapter;
        this.binding = MoreAppsListBinding.bind(cardView);
    }
}
