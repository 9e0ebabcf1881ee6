/*
 * Empties a native-ad container when an AdMob load fails, so the row does not keep the views it
 * already held; a successful load only defers to the superclass.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob native-ad loader listener that empties its container when loading fails.
 */
public final class AdmobNativeListener extends AdListener {

    public final FrameLayout container;
    public AdmobNativeListener(FrameLayout container) { this.container = container; }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The superclass runs first; BannerNativeTest calls this with a null error and still
        // expects the container emptied.
        super.onAdFailedToLoad(error);
        // container may be null, in which case a failed load changes nothing on screen.
        if (container != null) {
            container.removeAllViews(); // Clear ALL Views
        }
    }
}
