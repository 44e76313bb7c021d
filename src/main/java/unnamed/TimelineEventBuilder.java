package unnamed;

/**
 * Builds a TimelineEvent; it starts from the shared default instance.
 */
public final class TimelineEventBuilder extends MessageBuilder {
    public TimelineEventBuilder() {
        super(TimelineEvent.DEFAULT_INSTANCE);
    }
}
