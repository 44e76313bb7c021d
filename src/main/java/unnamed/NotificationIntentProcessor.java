package unnamed;

/**
 * Processes the intents of notifications the user acted on, for the receiver of their events.
 */
public final class NotificationIntentProcessor {
    public final NotificationEventReceiver receiver;

    public NotificationIntentProcessor(NotificationEventReceiver receiver) {
        this.receiver = receiver;
    }
}
