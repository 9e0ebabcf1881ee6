/*
 * Adds a Facebook native ad to the given container once it loads, using the SDK's NativeAdView
 * template. The media, click, impression and error callbacks are empty, so a failed load leaves
 * the container unchanged.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.belvarel.brookhavenrobloxgame.AppConfig;

public final class FacebookNativeListener implements NativeAdListener {
    public final Activity activity;
    public final FrameLayout container;
    public FacebookNativeListener(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    /**
     * The ad rendered is AppConfig.nativeAdFan, not the ad argument, so that field must already
     * hold the native ad this listener was registered on before the load completes.
     */
    @Override
    public final void onAdLoaded(Ad ad) {
        // Render the loaded native ad full width at a fixed height of 800 px
        View adView = NativeAdView.render(activity, AppConfig.nativeAdFan);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800);
        container.addView(adView, params);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }
}
