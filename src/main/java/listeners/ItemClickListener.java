/*
 * One click handler serves both lists, and kind chooses the path: any value other than 1 is
 * treated as a more-apps click. The holder is cast to the matching view-holder type to reach its
 * adapter's activity. Kind, holder and item type must therefore agree, or a cast throws
 * ClassCastException.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.brookhavenrobloxgame.AppConfig;
import com.belvarel.brookhavenrobloxgame.ui.ItemActivity;

import app.ui.list.ContentViewHolder;
import app.ui.list.MoreAppsViewHolder;
import model.ContentItem;
import model.MoreApp;

/**
 * Kind 1, a content card: runs the interstitial click cycle, then opens the item screen with the
 * item. Kind 2, a more-apps row: opens that app's link.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public ItemClickListener(int kind, RecyclerView.ViewHolder holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Activity activity = ((ContentViewHolder) holder).adapter.activity;
            // The item screen is started from the close callback rather than directly, so opening
            // it follows the interstitial cycle.
            AppConfig.SHowInterstitial(activity, () -> activity.startActivity(
                    new Intent(activity, ItemActivity.class).putExtra(ItemActivity.EXTRA_ITEM, (ContentItem) item)));
        } else {
            Activity activity = ((MoreAppsViewHolder) holder).adapter.activity;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((MoreApp) item).getLink())));
        }
    }
}
