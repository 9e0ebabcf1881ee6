/*
 * Implements c_2 for a tracker. a() stamps the current time into tracker.c and, under the lock
 * tracker.d, calls tracker.b() and schedules a TimeoutTask on a new Timer after tracker.c.b()
 * milliseconds. b() stamps the time and calls tracker.b().
 */
package app.timer;

import com.ironsource.lifecycle.c_2;

import java.util.Timer;

public final class TimerLifecycleListener implements c_2 {
    public final com.ironsource.lifecycle.a.a_2 tracker;
    public TimerLifecycleListener(com.ironsource.lifecycle.a.a_2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void a() {


        tracker.c.c(System.currentTimeMillis());


        // The delay is read before taking the lock and is passed to Timer.schedule as
        // milliseconds.
        long delay = tracker.c.b();
        // Replaces any running timer with a new one under the tracker's lock
        synchronized(tracker.d) {
            tracker.b();

            tracker.e = new Timer();
            tracker.e.schedule(new TimeoutTask(tracker), delay);
        }
    }


    @Override
    public final void b() {
        tracker.c.b(System.currentTimeMillis());
        tracker.b();
    }
}
