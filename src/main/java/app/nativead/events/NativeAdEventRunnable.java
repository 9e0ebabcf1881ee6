/*
 * Wraps one native ad event as a Runnable: run() takes the listener stored on the ad and calls
 * onAdImpression for type 0 or onAdClicked for any other type, passing the ad and its AdInfo.
 */
package app.nativead.events;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdEventRunnable implements Runnable {
    // 0 reports an impression, any other value reports a click
    public final int eventType;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public NativeAdEventRunnable(LevelPlayNativeAd nativeAd, AdInfo adInfo, int eventType) {
        this.eventType = eventType;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        switch (this.eventType) {
            case 0:
                // The listener is read when run() executes, not at construction, and a null
                // listener turns the event into a no-op.
                LevelPlayNativeAdListener nativeAdListener = this.nativeAd.c;
                if (nativeAdListener != null) {
                    nativeAdListener.onAdImpression(this.nativeAd, this.adInfo);
                }
                break;
            default:
                LevelPlayNativeAdListener nativeAdListener2 = this.nativeAd.c;
                if (nativeAdListener2 != null) {
                    nativeAdListener2.onAdClicked(this.nativeAd, this.adInfo);
                }
                break;
        }
    }
}
