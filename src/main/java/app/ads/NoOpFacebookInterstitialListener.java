/*
 * Each of the six Facebook interstitial callbacks has an empty body. Unlike
 * FacebookInterstitialListener, dismissals and errors here call no close callback and start no
 * reload.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial listener that ignores every event.
 */
public final class NoOpFacebookInterstitialListener implements InterstitialAdListener {

    @Override
    public final void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }
}
