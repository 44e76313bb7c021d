/*
 * The terminal marker a SettableValue holds once it has completed (RxJava's NotificationLite
 * under the name its readers use); a failed one holds an ErrorNotification.
 */
package unnamed;

public enum NotificationState {
    COMPLETE
}
