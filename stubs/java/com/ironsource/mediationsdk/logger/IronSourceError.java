/* Stand-in for the IronSource (LevelPlay) SDK: ad services are not rebuilt; nothing goes over the network. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
