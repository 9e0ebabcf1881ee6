/*
 * Feeds a RecyclerView with content rows and inserts a native ad row after every interval - 1
 * items, the interval coming from AppConfig.ads.getNativeInterval(). getItemViewType marks a
 * position as type 0 (ad) when position + 1 is a multiple of the interval and as type 1 (content)
 * otherwise. onCreateViewHolder inflates the layout for that type. onBindViewHolder then either
 * asks AppConfig to show a native ad in the row's container or fills the content row from its list
 * item. Content rows hand row clicks to ItemClickListener and the open and more buttons to
 * ItemActionClickListener.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ContentListBinding;
import bindings.NativeItemBinding;

import com.bumptech.glide.Glide;
import com.belvarel.brookhavenrobloxgame.AppConfig;
import com.belvarel.brookhavenrobloxgame.R;

import java.util.List;

import listeners.ItemClickListener;
import model.ContentItem;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The holders reach this activity through their adapter field for inflation, Glide loading and
     * color resources.
     */
    public final Activity activity;
    /**
     * Starts at 1. Nothing reads it: each row keeps its own state in ContentViewHolder.
     */
    public int expandedState = 1;
    public final List<ContentItem> items;

    public ContentAdapter(Activity activity, List<ContentItem> list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        int size = this.items.size();
        // Each block of getNativeInterval() positions holds interval - 1 items and one ad row.
        // With interval 5 and 12 items: 3 ad rows, count 15. An interval of 1 throws
        // ArithmeticException.
        return size + size / (AppConfig.ads.getNativeInterval() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows map to no list item, so the holder's activity and ad container go to
        // AppConfig.ShowNative again on every bind.
        if (holder.getItemViewType() == 0) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            AppConfig.ShowNative(nativeAdViewHolder.adapter.activity, nativeAdViewHolder.binding.adContainer);
        } else if (holder.getItemViewType() == 1) {
            // Turns an adapter position into a list index by subtracting the ads before it.
            // Interval 5, position 6: 6 - 1 = 5.
            int index = position - position / AppConfig.ads.getNativeInterval();
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            ContentItem item = this.items.get(index);
            ContentAdapter contentAdapter = contentViewHolder.adapter;
            Glide.with(contentAdapter.activity).load(item.getImageUrl()).into(contentViewHolder.binding.image);
            contentViewHolder.binding.title.setText(item.getTitle());
            contentViewHolder.binding.description.setText(item.getDescription());
            contentViewHolder.binding.category.setText(item.getCategory());
            // Matching is case-sensitive and checks only the all-upper and all-lower spellings, so
            // "Mod Pack" matches no branch. When a category names several kinds, MOD is checked
            // first and wins.
            if (item.getCategory().contains("MOD") || item.getCategory().contains("mod")) {
                contentViewHolder.binding.category.setBackgroundTintList(contentAdapter.activity.getResources().getColorStateList(R.color.modscolor));
            } else if (item.getCategory().contains("MAP") || item.getCategory().contains("map")) {
                contentViewHolder.binding.category.setBackgroundTintList(contentAdapter.activity.getResources().getColorStateList(R.color.mapscolor));
            } else if (item.getCategory().contains("SKIN") || item.getCategory().contains("skin")) {
                contentViewHolder.binding.category.setBackgroundTintList(contentAdapter.activity.getResources().getColorStateList(R.color.skinpackcolor));
            } else {
                // Categories that match no branch get the mods color.
                contentViewHolder.binding.category.setBackgroundTintList(contentAdapter.activity.getResources().getColorStateList(R.color.modscolor));
            }
            // Listeners are rebuilt on each bind because a recycled holder may now show a
            // different item.
            contentViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(1, contentViewHolder, item));
            // Action 0 forwards to the row's own click, and action 1 toggles the details panel for
            // this holder.
            contentViewHolder.binding.open.setOnClickListener(new ItemActionClickListener(contentViewHolder, 0));
            contentViewHolder.binding.more.setOnClickListener(new ItemActionClickListener(contentViewHolder, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType only yields 0 or 1, so one of these two branches handles every type this
        // adapter produces.
        if (viewType == 0) {
            return new NativeAdViewHolder(this, NativeItemBinding.bind(LayoutInflater.from(activity).inflate(R.layout.native_item, viewGroup, false)).rootLayout);
        }
        if (viewType == 1) {
            return new ContentViewHolder(this, ContentListBinding.bind(LayoutInflater.from(activity).inflate(R.layout.contentlist, viewGroup, false)).getRoot());
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With interval 5, positions 4, 9 and 14 are ad rows, while positions 0 to 3 and 5 to 8
        // are content rows.
        return (position + 1) % AppConfig.ads.getNativeInterval() == 0 ? 0 : 1;
    }
}
