/* Stand-in for the Meta Audience Network SDK: ad services are not rebuilt; nothing goes over the network. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
