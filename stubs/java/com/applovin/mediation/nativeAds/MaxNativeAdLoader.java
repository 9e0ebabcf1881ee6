/* Stand-in for the AppLovin MAX SDK: ad services are not rebuilt; nothing goes over the network. A load completes with a new blank native ad and its view, reported on the main looper. */
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Activity activity;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.activity = activity;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(activity), new MaxAd() {
                });
            }
        });
    }

    /**
     * Does nothing here. The SDK's destroy frees the loaded ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
