/* Stand-in for the AppLovin MAX SDK: ad services are not rebuilt; nothing goes over the network. A native ad is a plain blank view. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
