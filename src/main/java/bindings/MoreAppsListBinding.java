/*
 * Holds the image and title views of a more-apps row, found once at bind; the root must be a
 * CardView or bind throws ClassCastException.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belvarel.brookhavenrobloxgame.R;

/**
 * View binding of the more-apps row (layout moreappslist).
 */
public final class MoreAppsListBinding {
    private final CardView root;
    public final ImageView image;
    public final TextView title;

    private MoreAppsListBinding(CardView root) {
        this.root = root;
        image = root.findViewById(R.id.image);
        // The content row uses the same ids, but each lookup searches only this root's subtree.
        title = root.findViewById(R.id.title);
    }

    public CardView getRoot() {
        return root;
    }

    public static MoreAppsListBinding bind(View view) {
        return new MoreAppsListBinding((CardView) view);
    }
}
