/*
 * Implemented by FetchCallbackImpl and invoked through FetchCallbackRunnable.
 */
package listeners;

/**
 * Notified once the ad configuration has been fetched and the ad SDKs started.
 */
public interface FetchCallback {
    void onFetched();
}
