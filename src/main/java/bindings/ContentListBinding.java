/*
 * Looks up the content row's views once, so the adapter can fill them without searching the tree
 * again. bind casts the inflated view to CardView, so a layout whose root is something else fails
 * with ClassCastException at bind time.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belvarel.brookhavenrobloxgame.R;

/**
 * View binding of the content row (layout contentlist).
 */
public final class ContentListBinding {
    private final CardView root;
    public final TextView description;
    public final LinearLayout details;
    public final ImageView image;
    public final TextView title;
    public final Button open;
    public final ImageView more;
    public final TextView category;

    /**
     * findViewById returns null for an id the layout lacks, and that field then stays null for the
     * life of the binding.
     */
    private ContentListBinding(CardView root) {
        this.root = root;
        description = root.findViewById(R.id.description);
        details = root.findViewById(R.id.details);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        open = root.findViewById(R.id.open);
        more = root.findViewById(R.id.more);
        category = root.findViewById(R.id.category);
    }

    public CardView getRoot() {
        return root;
    }

    public static ContentListBinding bind(View view) {
        return new ContentListBinding((CardView) view);
    }
}
