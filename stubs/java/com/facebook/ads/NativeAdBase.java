/* Stand-in for the Meta Audience Network SDK: ad services are not rebuilt; nothing goes over the network. */
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }

    public interface NativeLoadAdConfig {
    }
}
