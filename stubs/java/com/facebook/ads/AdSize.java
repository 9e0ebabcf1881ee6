/* Stand-in for the Meta Audience Network SDK: ad services are not rebuilt; nothing goes over the network. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
