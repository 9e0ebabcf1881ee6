/* Stand-in for the Meta Audience Network SDK: ad services are not rebuilt; nothing goes over the network. A banner is a plain blank view. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * Placement id and size are ignored.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** Completes with a blank ad: the view stays as it is. */
    public void loadAd() {
    }
}
