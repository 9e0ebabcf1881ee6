/*
 * Handles MAX native ad callbacks and keeps AppConfig.nativeAd pointing at the most recently
 * loaded ad. It destroys the ad being replaced through AppConfig.nativeAdLoader and swaps the new
 * ad view into the container. Load failures and clicks are ignored.
 */
package app.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.belvarel.brookhavenrobloxgame.AppConfig;

public final class AppLovinNativeListener extends MaxNativeAdListener {

    public final FrameLayout container;
    public AppLovinNativeListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        // Destroy the previously shown native ad before replacing it
        MaxAd previousAd = AppConfig.nativeAd;
        if (previousAd != null) {
            AppConfig.nativeAdLoader.destroy(previousAd);
        }

        AppConfig.nativeAd = ad;
        // A null container still records the ad, so it can be destroyed on the next load, but
        // nothing is displayed.
        if (container != null) {
            container.removeAllViews();
            container.addView(adView);
        }

    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }
}
