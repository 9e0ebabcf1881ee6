/* Stand-in for the IronSource (LevelPlay) SDK: ad services are not rebuilt; nothing goes over the network. A native ad holds only its listener, in field c. */
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public LevelPlayNativeAdListener c;
}
