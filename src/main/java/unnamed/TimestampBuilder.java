package unnamed;

/**
 * Builds a Timestamp; it starts from the shared default instance.
 */
public final class TimestampBuilder extends MessageBuilder {
    public TimestampBuilder() {
        super(Timestamp.DEFAULT);
    }
}
