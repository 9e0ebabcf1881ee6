/*
 * Waits for the AppLovin SDK initialization callback and then passes the stored activity to
 * AppConfig.LoadMaxInterstitial. The configuration argument is ignored, so nothing depends on its
 * contents.
 */
package app.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.belvarel.brookhavenrobloxgame.AppConfig;

/**
 * AppLovin ADS Init Listener
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Activity activity;
    public AppLovinInitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        AppConfig.LoadMaxInterstitial(activity);
    }
}
