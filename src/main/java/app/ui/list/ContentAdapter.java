package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ContentListBinding;
import bindings.NativeItemBinding;

import com.bumptech.glide.Glide;
import com.belvarel.brookhavenrobloxgame.AppConfig;
import com.belvarel.brookhavenrobloxgame.R;

import java.util.List;

import listeners.ItemClickListener;
import model.ContentItem;

/**
 * Mixes native ads into the content list. The last position of each getNativeInterval() block is
 * an ad, and content positions are shifted back past the ads before them.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder.getItemViewType() == 0) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            AppConfig.ShowNative(nativeAdViewHolder.adapter.activity, (FrameLayout) nativeAdViewHolder.binding.adContainer);
        } else if (holder.getItemViewType() == 1) {
            // Turns an adapter position into a list index by subtracting the ads before it. i /
            // interval is already an integer, so round changes nothing. Interval 5, position 6: 6
            // - 1 = 5.
            int round = i - Math.round((float) (i / AppConfig.ads.getNativeInterval()));
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            ContentItem item = (ContentItem) this.items.get(round);
            ContentAdapter contentAdapter = contentViewHolder.adapter;
            Activity ownerActivity = contentAdapter.activity;
            String imageUrl = item.getImageUrl();
            Glide.with(ownerActivity).load(imageUrl).into((ImageView) contentViewHolder.binding.image);
            ((TextView) contentViewHolder.binding.title).setText(item.getTitle());
            ((TextView) contentViewHolder.binding.description).setText(item.getDescription());
            ((TextView) contentViewHolder.binding.category).setText(item.getCategory());
            // Only all-upper or all-lower tags match, so "Mod" gets the default colour. MOD is
            // tested first, so a tag holding both MOD and MAP gets the mods colour.
            if (item.getCategory().contains("MOD") || item.getCategory().contains("mod")) {
                ((TextView) contentViewHolder.binding.category).setBackgroundTintList(contentAdapter.activity.getResources().getColorStateList(R.color.modscolor));
            } else if (item.getCategory().contains("MAP") || item.getCategory().contains("map")) {
                ((TextView) contentViewHolder.binding.category).setBackgroundTintList(contentAdapter.activity.getResources().getColorStateList(R.color.mapscolor));
            } else if (item.getCategory().contains("SKIN") || item.getCategory().contains("skin")) {
                ((TextView) contentViewHolder.binding.category).setBackgroundTintList(contentAdapter.activity.getResources().getColorStateList(R.color.skinpackcolor));
            } else {
                ((TextView) contentViewHolder.binding.category).setBackgroundTintList(contentAdapter.activity.getResources().getColorStateList(R.color.modscolor));
            }
            ((CardView) contentViewHolder.binding.getRoot()).setOnClickListener(new ItemClickListener(1, contentViewHolder, item));
            ((Button) contentViewHolder.binding.open).setOnClickListener(new ItemActionClickListener(contentViewHolder, 0));
            ((ImageView) contentViewHolder.binding.more).setOnClickListener(new ItemActionClickListener(contentViewHolder, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Activity ownerActivity = this.activity;
        // Type 0 inflates the ad row and type 1 the content row, matching getItemViewType.
        if (i == 0) {
            return new NativeAdViewHolder(this, (RelativeLayout) NativeItemBinding.bind(LayoutInflater.from(ownerActivity).inflate(R.layout.native_item, viewGroup, false)).rootLayout);
        }
        if (i == 1) {
            return new ContentViewHolder(this, (CardView) ContentListBinding.bind(LayoutInflater.from(ownerActivity).inflate(R.layout.contentlist, viewGroup, false)).getRoot());
        }
        return null;
    }

    @Override
    public int getItemViewType(int i) {
        // With interval 5, positions 4, 9 and 14 are ads and all others are content.
        return (i + 1) % AppConfig.ads.getNativeInterval() == 0 ? 0 : 1;
    }
}
