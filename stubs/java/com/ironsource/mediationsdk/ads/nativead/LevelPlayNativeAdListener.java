/* Stand-in for the IronSource (LevelPlay) SDK: ad services are not rebuilt; nothing goes over the network. */
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayNativeAdListener {
    void onAdImpression(LevelPlayNativeAd ad, AdInfo info);

    void onAdClicked(LevelPlayNativeAd ad, AdInfo info);
}
