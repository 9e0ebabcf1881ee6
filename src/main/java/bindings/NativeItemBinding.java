/*
 * Exposes the native-ad row's root and its ad_container frame; the inflated root must be a
 * RelativeLayout or bind throws ClassCastException.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.belvarel.brookhavenrobloxgame.R;

/**
 * View binding of the native-ad row (layout native_item).
 */
public final class NativeItemBinding {
    public final RelativeLayout rootLayout;
    public final FrameLayout adContainer;

    private NativeItemBinding(RelativeLayout root) {
        rootLayout = root;
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static NativeItemBinding bind(View view) {
        return new NativeItemBinding((RelativeLayout) view);
    }
}
