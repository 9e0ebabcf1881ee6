/*
 * Second half of the delayed interstitial show. The dialog is dismissed first, then the network
 * named in AppConfig.ads picks a Show method, and each method receives the caller's callback.
 * Every path that shows nothing calls onClosed, so the caller always continues. These paths are an
 * unknown name and any exception, including a null name or null settings.
 */
package runnables;

import android.app.Activity;
import android.app.ProgressDialog;

import com.belvarel.brookhavenrobloxgame.AppConfig;

import app.ads.InterstitialCloseCallback;

/**
 * Ends the "Loading Ads..." dialog of SHowInterstitial, then shows the interstitial of the
 * configured network as SHowInterstitial does without the dialog.
 */
public final class InterstitialDelayRunnable implements Runnable {
    public final ProgressDialog progressDialog;
    public final Activity activity;
    public final InterstitialCloseCallback callback;
    public final int kind;
    public final int flags;

    public InterstitialDelayRunnable(ProgressDialog progressDialog, Activity activity, InterstitialCloseCallback callback, int kind, int flags) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final void run() {
        // Dismissed before anything that can throw, so the dialog is not left on screen when a
        // later step fails.
        progressDialog.dismiss();
        try {
            switch (AppConfig.ads.getInterstitialNetwork()) {
                case "max":
                    AppConfig.ShowMaxInterstitial(activity, callback);
                    break;
                case "admob":
                    AppConfig.ShowAdmobInterstitial(activity, callback);
                    break;
                case "iron":
                    AppConfig.ShowIronInterstitial(activity, callback);
                    break;
                case "fan":
                    AppConfig.ShowFanInterstitial(activity, callback);
                    break;
                // An empty or unrecognised name means no interstitial, and the caller proceeds at
                // once.
                default:
                    callback.onClosed();
                    break;
            }
        } catch (Exception e) {
            callback.onClosed();
        }
    }
}
