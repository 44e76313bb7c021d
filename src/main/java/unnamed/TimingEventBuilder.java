package unnamed;

/**
 * Builds a TimingEvent; it starts from the shared default instance.
 */
public final class TimingEventBuilder extends MessageBuilder {
    public TimingEventBuilder() {
        super(TimingEvent.DEFAULT_INSTANCE);
    }
}
