/* Stand-in for the IronSource (LevelPlay) SDK: ad services are not rebuilt. A pause-aware timeout: a holds the lifecycle listeners, b is the task, c keeps the
   foreground time left, d is the lock, e the Timer and f the listener that drives it. */
package com.ironsource.lifecycle.a;

import com.ironsource.lifecycle.c_2;

import java.util.HashSet;
import java.util.Timer;

public class a_2 {
    public final Listeners a;
    public final Runnable b;
    public final ForegroundTime c;
    public final Object d = new Object();
    public Timer e;
    public c_2 f;

    public a_2(Listeners listeners, Runnable task, long timeoutMillis) {
        a = listeners;
        b = task;
        c = new ForegroundTime(timeoutMillis);
    }

    /** Cancels the running Timer, if any. */
    public void b() {
        if (e != null) {
            e.cancel();
        }
    }

    public static class Listeners extends HashSet<c_2> {
        /** Unregisters the listener. */
        public void b(c_2 listener) {
            remove(listener);
        }
    }

    public static class ForegroundTime {
        private final long timeoutMillis;
        private long leftMillis;
        private long resumedAt;

        ForegroundTime(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            leftMillis = timeoutMillis;
        }

        /** Marks a resume at now. */
        public void c(long now) {
            resumedAt = now;
        }

        /** The milliseconds of foreground time left. */
        public long b() {
            return leftMillis;
        }

        /** Marks a pause at now: the time run since the resume is used up. */
        public void b(long now) {
            leftMillis = Math.max(0, leftMillis - (now - resumedAt));
        }

        /** Resets the time left to the whole timeout. */
        public void c() {
            leftMillis = timeoutMillis;
        }
    }
}
