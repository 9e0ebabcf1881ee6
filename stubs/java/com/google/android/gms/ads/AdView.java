/* Stand-in for the AdMob SDK (Google Mobile Ads): ad services are not rebuilt; nothing goes over the network. A banner is a plain blank view. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here, while the SDK uses it, with the unit ID, to request the banner.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Completes with a blank ad: the view stays as it is. */
    public void loadAd(AdRequest request) {
    }
}
