package unnamed;

/**
 * Builder whose initial state is the shared NotificationCondition default instance.
 */
public final class NotificationConditionBuilder extends MessageBuilder {
    public NotificationConditionBuilder() {
        super(NotificationCondition.DEFAULT_INSTANCE);
    }
}
