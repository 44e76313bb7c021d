/*
 * Reads what the system tray marks its posted notifications with: the tray key, which is the tag
 * a tray notification is posted and cancelled under (NotificationRefreshJob, NotificationCancelJob;
 * chosen, no file shows another key), and a string extra such as "chime.client_id". defaultFlags
 * is read only so that the class is initialized first.
 */
package unnamed;

import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public final class NotificationExtras {
    public static int defaultFlags;

    private NotificationExtras() {
    }

    /** The notification's tray key, or null for a notification the tray did not post. */
    public static String trayKeyOf(StatusBarNotification notification) {
        return notification.getTag();
    }

    public static String getString(Bundle extras, String key) {
        return extras.getString(key);
    }
}
