/*
 * Ends a shown MAX interstitial for its caller. Hiding and a display failure take the same two
 * steps, so the caller continues whether or not the ad was seen. Each end then requests the next
 * ad through AppConfig.LoadMaxInterstitial with the stored activity.
 */
package actions;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.belvarel.brookhavenrobloxgame.AppConfig;

import app.ads.InterstitialCloseCallback;

/**
 * Listener of a shown MAX interstitial: when it is hidden or fails to display, the caller is
 * notified, then the next interstitial is loaded.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public final int kind;
    public final InterstitialCloseCallback listener;
    public final Activity activity;

    public MaxInterstitialListener(int kind, InterstitialCloseCallback listener, Activity activity) {
        this.kind = kind;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The caller is told first, so its continuation has already run even if the reload call
        // throws.
        listener.onClosed();
        AppConfig.LoadMaxInterstitial(activity);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        listener.onClosed();
        AppConfig.LoadMaxInterstitial(activity);
    }
}
