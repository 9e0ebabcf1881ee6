/* Stand-in for the AppLovin MAX SDK: ad services are not rebuilt; nothing goes over the network. */
package com.applovin.mediation;

public interface MaxAd {
}
