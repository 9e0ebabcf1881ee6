package app.ui.list;

import android.view.View;

import bindings.ContentListBinding;

import com.belvarel.brookhavenrobloxgame.R;

/**
 * Action 0 passes the click on to the card, so the card's own listener runs. Any other action
 * toggles the detail panel.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final int action;
    public final ContentViewHolder holder;

    public ItemActionClickListener(ContentViewHolder contentViewHolder, int action) {
        this.action = action;
        this.holder = contentViewHolder;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.holder.binding.getRoot().performClick();
                return;
            default:
                // expandedState lives on the holder, so a toggle flips this row's state alone.
                ContentListBinding binding = this.holder.binding;
                // State 1 means collapsed: show the panel and switch to the collapse icon.
                if (this.holder.expandedState == 1) {
                    binding.details.setVisibility(View.VISIBLE);
                    binding.more.setImageResource(R.drawable.unmore);
                    this.holder.expandedState = 0;
                    return;
                } else {
                    binding.details.setVisibility(View.GONE);
                    binding.more.setImageResource(R.drawable.more);
                    // Hide the panel. From 0 this gives 1, the holder's starting value.
                    this.holder.expandedState++;
                    return;
                }
        }
    }
}
