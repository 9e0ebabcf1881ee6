/* Stand-in for the AdMob SDK (Google Mobile Ads): ad services are not rebuilt; nothing goes over the network. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
