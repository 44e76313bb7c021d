/*
 * Stateless adapter that routes each throwable to the receiver's static logFailure, the failure
 * counterpart of ContinueWatchingErrorLogger, so it fits any ThrowableConsumer slot.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.notification.continueontv.ContinueWatchingOnTvNotificationBroadcastReceiver;

/**
 * Passes failures on to ContinueWatchingOnTvNotificationBroadcastReceiver.logFailure.
 */
public final class ContinueWatchingFailureLogger implements ThrowableConsumer {
    /**
     * Accepts any Throwable and delegates failure logging to the broadcast receiver.
     * 
     * @param throwable The failure/exception to log
     */
    @Override
    public final void accept(Throwable throwable) {
        ContinueWatchingOnTvNotificationBroadcastReceiver.logFailure(throwable);
    }
}
