/* Stand-in for the AppLovin MAX SDK: ad services are not rebuilt; nothing goes over the network. A banner is a plain blank view. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    /**
     * The ad unit id is ignored here.
     */
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    /** Completes with a blank ad: the view stays as it is. */
    public void loadAd() {
    }
}
