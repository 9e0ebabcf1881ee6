/*
 * Tests IndexedType.Companion lookup, a timeout driven through TimerLifecycleListener on real
 * threads, and NativeAdEventRunnable's dispatch. The timing test uses sleeps and latch waits, so
 * its bounds leave slack for scheduling.
 */
package app.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ironsource.lifecycle.a.a_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.enums.IndexedType;
import app.nativead.events.NativeAdEventRunnable;
import app.timer.TimerLifecycleListener;

public class PartsTest {

    @Test
    public void companionTurnsAnIndexIntoItsType() {
        assertSame(IndexedType.SECOND, IndexedType.Companion.fromInt(1));
        // An index equal to values().length is one past the end and throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> IndexedType.Companion.fromInt(IndexedType.values().length));
    }

    @Test
    public void timeoutRunsOnceItsForegroundTimeIsUsedUpAndAPauseStopsIt() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        a_2.Listeners listeners = new a_2.Listeners();
        // 400 matches the later checks: after 150 ms running, at most 400 − 150 = 250 remain, and
        // once the timeout has run, c.b() reads 400 again.
        a_2 tracker = new a_2(listeners, ran::countDown, 400);
        tracker.f = new TimerLifecycleListener(tracker);
        listeners.add(tracker.f);

        tracker.f.a();
        Thread.sleep(150);
        tracker.f.b();
        long left = tracker.c.b();
        assertTrue("left " + left, left > 0 && left <= 250);
        // 500 ms exceeds the at most 250 ms left, so a run here would mean time kept counting
        // after f.b().
        assertFalse(ran.await(500, TimeUnit.MILLISECONDS));
        assertTrue(listeners.contains(tracker.f));

        tracker.f.a();
        // Calling f.a() again must let the remainder elapse within 2 s, after which the listener
        // is no longer registered.
        assertTrue(ran.await(2, TimeUnit.SECONDS));
        assertFalse(listeners.contains(tracker.f));
        assertEquals(400, tracker.c.b());
    }

    @Test
    public void nativeAdEventReachesItsListenerOrIsDropped() {
        List<String> events = new ArrayList<>();
        LevelPlayNativeAd ad = new LevelPlayNativeAd();
        AdInfo info = new AdInfo();
        ad.c = new LevelPlayNativeAdListener() {
            @Override
            public void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
                events.add("impression " + (nativeAd == ad) + " " + (adInfo == info));
            }

            @Override
            public void onAdClicked(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
                events.add("click " + (nativeAd == ad) + " " + (adInfo == info));
            }
        };
        // Kind 0 delivers an impression and kind 1 a click, each with the same ad and info
        // objects, as the "true true" strings check.
        new NativeAdEventRunnable(ad, info, 0).run();
        new NativeAdEventRunnable(ad, info, 1).run();
        // With ad.c null, the third run adds nothing and does not throw.
        ad.c = null;
        new NativeAdEventRunnable(ad, info, 0).run();
        assertEquals(List.of("impression true true", "click true true"), events);
    }
}
