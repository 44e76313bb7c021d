/*
 * Handles the notification renderers pushed to the app. NotificationHandlerImpl is the one kind.
 */
package unnamed;

public interface NotificationHandler {
}
