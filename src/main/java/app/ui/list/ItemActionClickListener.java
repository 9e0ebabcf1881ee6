package app.ui.list;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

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
                ((CardView) this.holder.binding.a).performClick();
                return;
            default:
                // expandedState lives on the holder, so a toggle flips this row's state alone.
                int i = this.holder.expandedState;
                b_2 binding = this.holder.binding;
                // State 1 means collapsed: show the panel (0 is View.VISIBLE) and switch to the
                // collapse icon.
                if (i == 1) {
                    ((LinearLayout) binding.c).setVisibility(0);
                    ((ImageView) binding.g).setImageResource(R.drawable.unmore);
                    this.holder.expandedState = 0;
                    return;
                } else {
                    ((LinearLayout) binding.c).setVisibility(8);
                    ((ImageView) binding.g).setImageResource(R.drawable.more);
                    // Hide the panel (8 is View.GONE). From 0 this gives 1, the holder's starting
                    // value.
                    this.holder.expandedState++;
                    return;
                }
        }
    }
}
