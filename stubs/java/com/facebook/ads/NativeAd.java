/* Stand-in for the Meta Audience Network SDK: ad services are not rebuilt; nothing goes over the network. A load completes with a blank native ad, reported on the main looper to the listener that
   the last built load config bound to this ad. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd extends NativeAdBase {
    private NativeAdListener listener;

    /**
     * The context and placement ID are ignored here, while the SDK keeps the placement ID to
     * request ads for it.
     */
    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public class NativeAdLoadConfigBuilder {
        private NativeAdListener adListener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig build() {
            listener = adListener;
            return new NativeLoadAdConfig() {
            };
        }
    }
}
