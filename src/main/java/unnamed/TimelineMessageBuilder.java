package unnamed;

/**
 * Builds a TimelineMessage; it starts from the shared default instance.
 */
public final class TimelineMessageBuilder extends MessageBuilder {
    public TimelineMessageBuilder() {
        super(TimelineMessage.DEFAULT_INSTANCE);
    }
}
