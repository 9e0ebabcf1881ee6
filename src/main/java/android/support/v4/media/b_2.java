package android.support.v4.media;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belvarel.brookhavenrobloxgame.R;

/**
 * View binding of the content row (layout contentlist): a the card, b the description, c the
 * detail panel, d the image, e the title, f the button, g the more icon, h the category tag.
 */
public final class b_2 {
    public final CardView a;
    public final TextView b;
    public final LinearLayout c;
    public final ImageView d;
    public final TextView e;
    public final Button f;
    public final ImageView g;
    public final TextView h;

    private b_2(CardView root) {
        a = root;
        b = root.findViewById(R.id.description);
        c = root.findViewById(R.id.details);
        d = root.findViewById(R.id.image);
        e = root.findViewById(R.id.title);
        f = root.findViewById(R.id.open);
        g = root.findViewById(R.id.more);
        h = root.findViewById(R.id.category);
    }

    public static b_2 a(View view) {
        return new b_2((CardView) view);
    }
}
