/*
 * Fills a RecyclerView with one row per MoreApp, showing the app's icon loaded by Glide and its
 * name, with a click handler that carries the app. Adapter positions map directly to list indexes
 * because there are no ad rows, and every row uses the moreappslist layout.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bindings.MoreAppsListBinding;

import com.bumptech.glide.Glide;
import com.belvarel.brookhavenrobloxgame.R;

import java.util.List;

import listeners.ItemClickListener;
import model.MoreApp;

public final class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<MoreApp> items;

    public MoreAppsAdapter(Activity activity, List<MoreApp> list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreAppsViewHolder moreAppsViewHolder = (MoreAppsViewHolder) holder;
        MoreApp moreApp = this.items.get(position);
        Glide.with(moreAppsViewHolder.adapter.activity).load(moreApp.getIconUrl()).into(moreAppsViewHolder.binding.image);
        moreAppsViewHolder.binding.title.setText(moreApp.getName());
        // ItemClickListener gets mode 2 here, while content rows pass 1.
        moreAppsViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(2, moreAppsViewHolder, moreApp));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MoreAppsViewHolder(this, MoreAppsListBinding.bind(LayoutInflater.from(this.activity).inflate(R.layout.moreappslist, viewGroup, false)).getRoot());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }
}
