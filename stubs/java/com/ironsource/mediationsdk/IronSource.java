/* Stand-in for the IronSource (LevelPlay) SDK: ad services are not rebuilt; nothing goes over the network. One interstitial at a time: a load makes it ready; a shown one is no longer ready and
   reports that it closed. Both go, on the main looper, to the listener set by then. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL, BANNER
    }

    private static LevelPlayInterstitialListener listener;
    private static boolean ready;

    /**
     * Does nothing here, while the SDK starts up with this app key and these ad units.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdReady(new AdInfo());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    /**
     * The placement is ignored, and only onAdClosed is sent, while the SDK reports opening and a
     * successful show first.
     */
    public static void showInterstitial(String placement) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdClosed(new AdInfo());
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** Completes with a blank ad: the banner stays as it is. */
    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
    }
}
