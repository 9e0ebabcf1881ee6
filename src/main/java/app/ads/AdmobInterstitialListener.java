/*
 * Ends a shown AdMob interstitial for its caller in the same way as the MAX listener. Dismissal
 * and a show failure both call onClosed and then AppConfig.LoadAdmobInterstitial with the stored
 * activity, so a new ad is requested after every attempt to show one.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belvarel.brookhavenrobloxgame.AppConfig;

/**
 * Callback of a shown AdMob interstitial: when it is dismissed or fails to show, the caller is
 * notified, then the next interstitial is loaded.
 */
public final class AdmobInterstitialListener extends FullScreenContentCallback {
    public final Activity activity;
    public final InterstitialCloseCallback listener;

    public AdmobInterstitialListener(Activity activity, InterstitialCloseCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onClosed();
        AppConfig.LoadAdmobInterstitial(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // The error is not inspected; every show failure is handled exactly like a dismissal.
        listener.onClosed();
        AppConfig.LoadAdmobInterstitial(activity);
    }
}
