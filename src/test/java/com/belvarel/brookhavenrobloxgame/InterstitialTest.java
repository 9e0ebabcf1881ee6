/*
 * Checks the interstitial flow held in AppConfig's static fields. It covers the click counter that
 * decides when an ad is due, the optional two-second loading dialog, splash ads on their own
 * network, and the rule that every path ends in exactly one close callback followed by a fresh
 * load. Each test sets AppConfig.ads through configure or Host.ads. Each then moves the paused
 * main looper by hand, because ad loads and closes arrive as posted tasks. setUp puts ClickCount
 * back to 1 so every test starts a fresh cycle.
 */
package com.belvarel.brookhavenrobloxgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import actions.MaxInterstitialListener;
import app.ads.AdmobInterstitialListener;
import app.ads.FacebookInterstitialListener;
import app.ads.InterstitialCloseCallback;
import app.ads.IronSourceInterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private Activity activity;
    private int closed;
    /**
     * Counts close callbacks. Checking closed before and after idling shows whether a close came
     * at once or only once the looper ran.
     */
    private final InterstitialCloseCallback callback = () -> closed++;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig.ClickCount = 1;
    }

    /**
     * Uses clickInterval 3, so with ClickCount at 1 the third call is the one that shows an ad.
     * The splash network is always admob here.
     */
    private static void configure(String network, boolean enabled, boolean dialog) {
        AppConfig.ads = Host.ads("{adsEnabled:" + enabled + ", clickInterval:3, loadingDialogEnabled:" + dialog
                + ", interstitialNetwork:'" + network + "', splashInterstitialNetwork:'admob'}");
    }

    @Test
    public void clickCycleShowsOnlyAtTheInterval() {
        // With ads disabled the callback runs at once. The later ClickCount of 3 shows that this
        // call did not move the counter.
        configure("max", false, false);
        AppConfig.SHowInterstitial(activity, callback);
        assertEquals(1, closed);

        configure("max", true, false);
        AppConfig.LoadMaxInterstitial(activity);
        shadowOf(getMainLooper()).idle();
        MaxInterstitialAd loaded = AppConfig.maxInterstitialAd;
        // The calls at ClickCount 1 and 2 are not due. Each closes at once and counts up, giving
        // closed 3 and ClickCount 3.
        AppConfig.SHowInterstitial(activity, callback);
        AppConfig.SHowInterstitial(activity, callback);
        assertEquals(3, closed);
        assertEquals(3, AppConfig.ClickCount);

        // At ClickCount 3 the ad is due: the counter goes back to 1 and the ad is shown. The close
        // waits for the hidden callback, which only the looper delivers.
        AppConfig.SHowInterstitial(activity, callback);
        assertEquals(1, AppConfig.ClickCount);
        assertFalse(loaded.isReady());
        assertEquals(3, closed);
        shadowOf(getMainLooper()).idle();
        assertEquals(4, closed);
        // After the close, a new ad object replaces the shown one and is loaded.
        assertNotSame(loaded, AppConfig.maxInterstitialAd);
        assertTrue(AppConfig.maxInterstitialAd.isReady());
    }

    @Test
    public void loadingDialogShowsTheInterstitialTwoSecondsLater() {
        // With the loading dialog on and ClickCount 3, the next call is due, so the dialog appears
        // before any ad.
        configure("iron", true, true);
        AppConfig.ClickCount = 3;
        IronSource.loadInterstitial();
        shadowOf(getMainLooper()).idle();
        AppConfig.SHowInterstitial(activity, callback);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading Ads...", shadowOf(dialog).getMessage().toString());

        // At 1999 ms the ad is still ready, so nothing has been shown yet. The 2000th ms dismisses
        // the dialog, shows the ad and delivers its close.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(IronSource.isInterstitialReady());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(dialog.isShowing());
        assertEquals(1, closed);
        // Idling again completes the reload, so an ad is ready for the next cycle.
        shadowOf(getMainLooper()).idle();
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void notReadyClosesAtOnceAndLoadsAgain() {
        configure("fan", true, false);
        AppConfig.ClickCount = 3;
        // A null ad counts as not ready. The close comes at once instead of after a show, and a
        // load is started.
        AppConfig.fanInterstitialAd = null;
        AppConfig.SHowInterstitial(activity, callback);
        assertEquals(1, closed);
        shadowOf(getMainLooper()).idle();
        assertTrue(AppConfig.fanInterstitialAd.isAdLoaded());

        AppConfig.admobInterstitialAd = null;
        // ShowAdmobInterstitial is called directly, bypassing the click count, and acts the same
        // when its ad is null.
        AppConfig.ShowAdmobInterstitial(activity, callback);
        assertEquals(2, closed);
        shadowOf(getMainLooper()).idle();
        assertTrue(AppConfig.admobInterstitialAd != null);
    }

    @Test
    public void splashUsesItsOwnNetworkWithoutCounting() {
        // The interstitial network is max and the dialog is on, but the splash uses admob, which
        // is loaded just before.
        configure("max", true, true);
        AppConfig.LoadAdmobInterstitial(activity);
        shadowOf(getMainLooper()).idle();
        AppConfig.SHowInterstitialSplash(activity, callback);
        // No dialog and no close yet: the splash ad is shown at once and closes only once the
        // looper runs.
        assertEquals(0, closed);
        assertEquals(null, ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, closed);
        // ClickCount stays 1, so splash shows take no part in the click cycle.
        assertEquals(1, AppConfig.ClickCount);

        configure("max", false, false);
        // Ads disabled and ads null both close the splash at once, which takes closed from 1 to 3.
        AppConfig.SHowInterstitialSplash(activity, callback);
        AppConfig.ads = null;
        AppConfig.SHowInterstitialSplash(activity, callback);
        assertEquals(3, closed);
    }

    @Test
    public void unknownNetworkClosesAtOnce() {
        // An unknown network closes at once, for both the click call and the splash call.
        configure("other", true, false);
        AppConfig.ClickCount = 3;
        AppConfig.SHowInterstitial(activity, callback);
        AppConfig.ads = Host.ads("{adsEnabled:true, splashInterstitialNetwork:'other'}");
        AppConfig.SHowInterstitialSplash(activity, callback);
        assertEquals(2, closed);

        // With the dialog on, an unknown network still closes, but only after the 2000 ms dialog
        // delay.
        configure("other", true, true);
        AppConfig.ClickCount = 3;
        AppConfig.SHowInterstitial(activity, callback);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(3, closed);
    }

    @Test
    public void shownInterstitialClosesOnceThenLoadsPerNetwork() {
        // The first three names follow the order of the before and after arrays, so networks[i]
        // names the ad held at index i. iron has no slot there and is checked through IronSource.
        String[] networks = {"max", "admob", "fan", "iron"};
        for (String network : networks) {
            AppConfig.LoadMaxInterstitial(activity);
            AppConfig.LoadAdmobInterstitial(activity);
            AppConfig.LoadFanInterstitial(activity);
            // All four networks are loaded so that whichever splash network is chosen finds a
            // ready ad.
            IronSource.loadInterstitial();
            shadowOf(getMainLooper()).idle();
            Object[] before = {AppConfig.maxInterstitialAd, AppConfig.admobInterstitialAd, AppConfig.fanInterstitialAd};
            closed = 0;
            AppConfig.ads = Host.ads("{adsEnabled:true, splashInterstitialNetwork:'" + network + "'}");
            AppConfig.SHowInterstitialSplash(activity, callback);
            // Right after the splash show, IronSource reads not ready only when iron was the
            // network shown.
            assertEquals(network, network.equals("iron"), !IronSource.isInterstitialReady());
            shadowOf(getMainLooper()).idle();
            assertEquals(network, 1, closed);
            Object[] after = {AppConfig.maxInterstitialAd, AppConfig.admobInterstitialAd, AppConfig.fanInterstitialAd};
            for (int i = 0; i < before.length; i++) {
                // Only the network that was shown gets a new ad object. For example, for admob
                // index 1 changes while indexes 0 and 2 stay the same.
                assertEquals(network, networks[i].equals(network), before[i] != after[i]);
            }
            // IronSource is ready again here, either untouched or reloaded after its own show.
            assertTrue(network, IronSource.isInterstitialReady());
        }
    }

    @Test
    public void failureToShowClosesThenLoadsPerNetwork() {
        configure("max", true, false);
        // Clearing the admob ad lets the later non-null check prove that its failure started a new
        // load.
        AppConfig.admobInterstitialAd = null;
        // Each listener's show-failure callback is called directly with null arguments. Each must
        // close at once, giving four closes before the looper runs.
        new MaxInterstitialListener(19, callback, activity).onAdDisplayFailed(null, null);
        new AdmobInterstitialListener(activity, callback).onAdFailedToShowFullScreenContent(null);
        new IronSourceInterstitialListener(activity, callback).onAdShowFailed(null, null);
        new FacebookInterstitialListener(activity, callback).onError(null, null);
        assertEquals(4, closed);
        // Running the looper completes the reloads started by the failures. closed staying at 4
        // shows that a reload never closes a second time.
        shadowOf(getMainLooper()).idle();
        assertTrue(AppConfig.maxInterstitialAd.isReady());
        assertTrue(AppConfig.admobInterstitialAd != null);
        assertTrue(AppConfig.fanInterstitialAd.isAdLoaded());
        assertEquals(4, closed);
    }
}
