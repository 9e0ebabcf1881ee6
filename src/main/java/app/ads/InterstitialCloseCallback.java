/*
 * Called by the Facebook and ironSource interstitial listeners after an ad closes or fails.
 */
package app.ads;

public interface InterstitialCloseCallback {
    void onClosed();
}
