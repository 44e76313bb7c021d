/*
 * Reads the notification an intent names from its extras notification_tag, notification_id and
 * client_id. A missing id reads as NO_ID (-666), which callers skip.
 */
package unnamed;

import android.os.Bundle;

public final class NotificationParamsParser {
    public static final int NO_ID = -666;

    private NotificationParamsParser() {
    }

    public static NotificationParams fromExtras(Bundle extras) {
        if (extras == null) {
            return new NotificationIdentity(null, NO_ID, null);
        }
        return new NotificationIdentity(extras.getString("notification_tag"),
                extras.getInt("notification_id", NO_ID), extras.getString("client_id"));
    }
}
