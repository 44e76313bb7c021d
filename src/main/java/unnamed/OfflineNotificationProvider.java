/*
 * Builds the notification the offline services run in the foreground with; null when there is
 * nothing to show.
 */
package unnamed;

import android.app.Notification;

public interface OfflineNotificationProvider {
    Notification build();
}
