package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import bindings.ContentListBinding;

import com.belvarel.brookhavenrobloxgame.R;

/**
 * Action 0 passes the click on to the card, so the card's own listener runs. Any other action
 * toggles the detail panel.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final int action;
    public final ContentViewHolder holder;

    public ItemActionClickListener(ContentViewHolder contentViewHolder, int i) {
        this.action = i;
        this.holder = contentViewHolder;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                ((CardView) this.holder.binding.getRoot()).performClick();
                return;
            default:
                // expandedState lives on the holder, so a toggle flips this row's state alone.
                int i = this.holder.expandedState;
                ContentListBinding binding = this.holder.binding;
                // State 1 means collapsed: show the panel and switch to the collapse icon.
                if (i == 1) {
                    ((LinearLayout) binding.details).setVisibility(View.VISIBLE);
                    ((ImageView) binding.more).setImageResource(R.drawable.unmore);
                    this.holder.expandedState = 0;
                    return;
                } else {
                    ((LinearLayout) binding.details).setVisibility(View.GONE);
                    ((ImageView) binding.more).setImageResource(R.drawable.more);
                    // Hide the panel. From 0 this gives 1, the holder's starting value.
                    this.holder.expandedState++;
                    return;
                }
        }
    }
}
