package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvarel.brookhavenrobloxgame.AppConfig;

/**
 * Stores the loaded AdMob interstitial in AppConfig, or clears it when loading fails.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The static field holds at most one ad, so each successful load replaces the previous
        // reference.
        AppConfig.admobInterstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load leaves no ad stored, even if an earlier load had succeeded.
        AppConfig.admobInterstitialAd = null;
    }
}
