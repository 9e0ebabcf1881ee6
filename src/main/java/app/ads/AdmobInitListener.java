/*
 * Passes the activity given at construction to AppConfig.LoadAdmobInterstitial once the AdMob SDK
 * reports that initialization is complete. The InitializationStatus argument is never read, so the
 * call happens whatever the adapter states are.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.belvarel.brookhavenrobloxgame.AppConfig;

/**
 * Init Listener for Admob SDK
 */
public final class AdmobInitListener implements OnInitializationCompleteListener {
    public final Activity activity;

    public AdmobInitListener(Activity activity) { this.activity = activity; }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AppConfig.LoadAdmobInterstitial(activity);
    }
}
