/*
 * A TimerTask scheduled by TimerLifecycleListener. When it fires, it calls owner.a.b(owner.f),
 * then owner.c.c(), then owner.b.run(), in that order.
 */
package app.timer;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {

    public final com.ironsource.lifecycle.a.a_2 owner;

    public TimeoutTask(com.ironsource.lifecycle.a.a_2 owner) {
                this.owner = owner;
            }

    @Override
    public final void run() {
        owner.a.b(owner.f);

        owner.c.c();
        owner.b.run();
        }
    }
