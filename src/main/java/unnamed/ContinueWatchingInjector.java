package unnamed;

import com.google.android.libraries.youtube.mdx.notification.continueontv.ContinueWatchingOnTvNotificationBroadcastReceiver;

/**
 * Injector interface for ContinueWatchingOnTvNotificationBroadcastReceiver.
 */
public interface ContinueWatchingInjector {
    /**
     * Injects dependencies into the ContinueWatchingOnTvNotificationBroadcastReceiver.
     * 
     * @param receiver The ContinueWatchingOnTvNotificationBroadcastReceiver instance
     *                 that needs dependency injection
     */
    void inject(ContinueWatchingOnTvNotificationBroadcastReceiver receiver);
}
