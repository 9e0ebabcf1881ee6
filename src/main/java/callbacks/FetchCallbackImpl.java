/*
 * Links the configuration fetch to the main screen. Once the fetch completes, the splash
 * interstitial runs, and its close callback, a method reference to showContent, fills the
 * activity. Filling the screen therefore waits for the splash's close callback.
 */
package callbacks;

import com.belvarel.brookhavenrobloxgame.AppConfig;
import com.belvarel.brookhavenrobloxgame.ui.MainActivity;

import listeners.FetchCallback;

/**
 * Shows the splash interstitial, then lets the activity fill its screen.
 */
public final class FetchCallbackImpl implements FetchCallback {
    public final MainActivity activity;

    public FetchCallbackImpl(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFetched() {
        AppConfig.SHowInterstitialSplash(activity, activity::showContent);
    }
}
