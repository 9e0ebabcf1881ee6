/*
 * Holds an ad row's binding and its ContentAdapter; onBindViewHolder takes the adapter's activity
 * and the binding's adContainer from here to show a native ad.
 */
package app.ui.list;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.NativeItemBinding;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final NativeItemBinding binding;

    public NativeAdViewHolder(ContentAdapter contentAdapter, RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.adapter = contentAdapter;
        this.binding = NativeItemBinding.bind(relativeLayout);
    }
}
