/* Stand-in for the Meta Audience Network SDK: ad services are not rebuilt; nothing goes over the network. A rendered native ad is a plain blank view. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    NativeAdView(Context context) {
        super(context);
    }

    /**
     * The ad is ignored here, while the SDK renders the ad's assets into the view.
     */
    public static View render(Context context, NativeAd ad) {
        return new NativeAdView(context);
    }
}
