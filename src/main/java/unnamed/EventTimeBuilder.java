package unnamed;

/**
 * Builds an EventTime; it starts from the shared default instance.
 */
public final class EventTimeBuilder extends MessageBuilder {
    public EventTimeBuilder() {
        super(EventTime.DEFAULT_INSTANCE);
    }
}
