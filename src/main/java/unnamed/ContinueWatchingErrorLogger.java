/*
 * Stateless adapter that lets the broadcast receiver's static error logger be passed wherever a
 * ThrowableConsumer is expected, forwarding each throwable unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.notification.continueontv.ContinueWatchingOnTvNotificationBroadcastReceiver;

/**
 * Passes errors on to ContinueWatchingOnTvNotificationBroadcastReceiver.logError.
 */
public final class ContinueWatchingErrorLogger implements ThrowableConsumer {
    /**
     * Accepts any Throwable and delegates error logging to the broadcast receiver.
     * 
     * @param throwable The error/exception to log
     */
    @Override
    public final void accept(Throwable throwable) {
        ContinueWatchingOnTvNotificationBroadcastReceiver.logError(throwable);
    }
}
