/*
 * The keys of the context map a notification's command is executed with.
 */
package unnamed;

public final class NotificationKeys {
    /** Marks the command as coming from a notification (Boolean). */
    public static final String FROM_NOTIFICATION = "from_notification";
    /** The notification renderer that carried the command. */
    public static final String RENDERER = "renderer";

    private NotificationKeys() {
    }
}
