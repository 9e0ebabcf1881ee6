package com.google.ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belvarel.brookhavenrobloxgame.AppConfig;

import app.ads.InterstitialCloseCallback;

/**
 * Callback of a shown AdMob interstitial: when it is dismissed or fails to show, the caller is
 * notified, then the next interstitial is loaded.
 */
public final class d_2 extends FullScreenContentCallback {
    public final Activity activity;
    public final InterstitialCloseCallback listener;

    public d_2(Activity a, InterstitialCloseCallback c) {
        activity = a;
        listener = c;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onClosed();
        AppConfig.LoadAdmobInterstitial(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        listener.onClosed();
        AppConfig.LoadAdmobInterstitial(activity);
    }
}
