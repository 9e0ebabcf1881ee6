/*
 * Bridges Facebook interstitial events to an InterstitialCloseCallback. A dismissal and an error
 * both notify the callback first and then pass the activity to AppConfig.LoadFanInterstitial.
 * Display, click, load and impression events do nothing.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.belvarel.brookhavenrobloxgame.AppConfig;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final InterstitialCloseCallback listener;
    public final Activity activity;

    public FacebookInterstitialListener(Activity activity, InterstitialCloseCallback listener) {
        this.listener = listener;
        this.activity = activity;
    }
    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        listener.onClosed();

        AppConfig.LoadFanInterstitial(activity);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    /**
     * Errors are handled like a dismissal, so a caller waiting on onClosed still carries on after
     * a failure.
     */
    @Override
    public final void onError(Ad ad, AdError error) {
        listener.onClosed();

        AppConfig.LoadFanInterstitial(activity);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
