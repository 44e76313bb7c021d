/*
 * The type of a notification (NotificationEvent.typeValue), by which the reply service picks the
 * provider of its reply action. Only the unknown type (0) is named by the code; forNumber gives
 * null for any other number, which the reply handler reads as unknown.
 */
package unnamed;

public enum NotificationType {
    NOTIFICATION_TYPE_UNKNOWN(0);

    public final int number;

    NotificationType(int number) {
        this.number = number;
    }

    public static NotificationType forNumber(int number) {
        for (NotificationType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
