package unnamed;

/**
 * Builder whose initial state is the shared NotificationMessage default instance.
 */
public final class NotificationMessageBuilder extends MessageBuilder {
    public NotificationMessageBuilder() {
        super(NotificationMessage.DEFAULT_INSTANCE);
    }
}
