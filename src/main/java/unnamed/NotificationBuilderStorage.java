/*
 * The builders of the system tray's notifications, each kept as a NotificationEntry under the tag
 * the notification is posted under; TrayUpdater posts what it holds.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import java.util.HashMap;
import java.util.Map;

public final class NotificationBuilderStorage {
    private final Map<String, NotificationEntry> entries = new HashMap<>();

    /** Keeps builder under tag, in place of the one kept there before. */
    public synchronized void put(String tag, NotificationCompat.Builder builder) {
        entries.put(tag, new NotificationEntry(tag, builder));
    }

    /** The entry kept under tag (its value the builder), or null when none is. */
    public synchronized NotificationEntry get(String tag) {
        return entries.get(tag);
    }
}
