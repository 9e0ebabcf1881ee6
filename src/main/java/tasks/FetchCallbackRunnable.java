/*
 * Wraps a FetchCallback as a Runnable so it can be posted and run later; run forwards straight to
 * onFetched.
 */
package tasks;

import listeners.FetchCallback;

/**
 * Calls the fetch callback when run; AppConfig posts it after the SDKs are started.
 */
public final class FetchCallbackRunnable implements Runnable {
    public final FetchCallback callback;
    public final int kind;

    public FetchCallbackRunnable(FetchCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onFetched();
    }
}
