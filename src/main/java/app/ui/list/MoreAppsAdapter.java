package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.MoreAppsListBinding;

import com.bumptech.glide.Glide;
import com.belvarel.brookhavenrobloxgame.R;

import java.util.List;

import listeners.ItemClickListener;
import model.MoreApp;

/**
 * Lists other apps by icon and name. There is a single row layout and the default view type, so
 * onCreateViewHolder ignores its type argument.
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<MoreApp> items;

    public MoreAppsAdapter(Activity activity, List<MoreApp> list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MoreAppsViewHolder moreAppsViewHolder = (MoreAppsViewHolder) holder;
        // No ad rows are mixed in here, so the position is the list index directly.
        MoreApp moreApp = (MoreApp) this.items.get(i);
        Activity ownerActivity = moreAppsViewHolder.adapter.activity;
        String iconUrl = moreApp.getIconUrl();
        Glide.with(ownerActivity).load(iconUrl).into((ImageView) moreAppsViewHolder.binding.image);
        ((TextView) moreAppsViewHolder.binding.title).setText(moreApp.getName());
        // Set on every bind because a view keeps one click listener, and a recycled holder would
        // otherwise still open the previous app.
        moreAppsViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(2, moreAppsViewHolder, moreApp));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MoreAppsViewHolder(this, MoreAppsListBinding.bind(LayoutInflater.from(this.activity).inflate(R.layout.moreappslist, viewGroup, false)).getRoot());
    }

    @Override
    public int getItemCount() {
        List<MoreApp> list = this.items;
        // A null list shows as empty instead of throwing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
