package unnamed;

/**
 * Receives the events of the notifications the user acted on.
 */
public interface NotificationEventReceiver {
    void onNotificationEvent(NotificationEventTask event);
}
