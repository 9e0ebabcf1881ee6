/*
 * Runs MainActivity end to end. Against the local host, it waits for the configuration fetch and
 * checks that the lists and banner appear only after the splash delay. With no host running, it
 * checks the error toast. Looper time moves only through explicit idling, so the 5000 ms delay is
 * counted in looper time, not wall time.
 */
package com.belvarel.brookhavenrobloxgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.brookhavenrobloxgame.ui.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startFetchesThenShowsListsAndBannerAfterSplash() throws Exception {
        Process host = Host.start();
        try {
            // Clearing any earlier response makes the wait below depend on this run's fetch.
            AppConfig.myResponse = null;
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Host.await(() -> AppConfig.myResponse != null);
            RecyclerView content = activity.findViewById(R.id.content_list);
            // At 4900 ms of looper time the content list must still be empty.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertEquals(0, content.getChildCount());

            // 100 ms more reaches 5000 ms. The extra idle runs whatever the delayed step posted.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            shadowOf(getMainLooper()).idle();
            // 6 items at native interval 5: an ad row at position 4
            assertEquals(7, content.getChildCount());
            assertEquals("City Cars Mod", ((TextView) content.getChildAt(0).findViewById(R.id.title)).getText().toString());
            assertEquals("Chef Skin", ((TextView) content.getChildAt(6).findViewById(R.id.title)).getText().toString());
            // Position 4 is the ad row, and its container must hold a native ad view.
            ViewGroup adContainer = content.getChildAt(4).findViewById(R.id.ad_container);
            assertTrue(adContainer.getChildAt(0) instanceof NativeAdView);
            RecyclerView moreApps = activity.findViewById(R.id.more_apps_list);
            assertEquals(3, moreApps.getChildCount());
            assertEquals("Skin Maker", ((TextView) moreApps.getChildAt(1).findViewById(R.id.title)).getText().toString());
            ViewGroup banner = activity.findViewById(R.id.banner_container);
            assertTrue(banner.getChildAt(0) instanceof IronSourceBannerLayout);
        } finally {
            // Waiting for the process to end frees the port, so a later test finds nothing
            // listening on it.
            host.destroy();
            host.waitFor();
        }
    }

    @Test
    public void fetchErrorShowsToast() throws Exception {
        // No host is started, so the fetch fails, and the toast appears once that error reaches
        // the main looper.
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("error, please try again later", ShadowToast.getTextOfLatestToast());
    }
}
