/*
 * Forwards ironSource LevelPlay interstitial events. When an ad closes or fails to show, it calls
 * the InterstitialCloseCallback and then passes the activity to AppConfig.LoadIronInterstitial.
 * The open, click, show-success, ready and load-failure events do nothing.
 */
package app.ads;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.belvarel.brookhavenrobloxgame.AppConfig;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {

    public final InterstitialCloseCallback listener;
    public final Activity activity;
    public IronSourceInterstitialListener(Activity activity, InterstitialCloseCallback listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(AdInfo info) {
    }

    @Override
    public final void onAdClosed(AdInfo info) {
        listener.onClosed();
        AppConfig.LoadIronInterstitial(activity);
    }

    @Override
    public final void onAdOpened(AdInfo info) {
    }

    /**
     * A show failure runs the same steps as a close, so the caller's flow continues even though no
     * ad appeared.
     */
    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
        listener.onClosed();
        AppConfig.LoadIronInterstitial(activity);
    }

    @Override
    public final void onAdShowSucceeded(AdInfo info) {
    }

    /**
     * A load failure triggers neither the close callback nor a new load.
     */
    @Override
    public final void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onAdReady(AdInfo info) {
    }
}
