/* Stand-in for the AdMob SDK (Google Mobile Ads): ad services are not rebuilt; nothing goes over the network. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
