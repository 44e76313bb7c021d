package unnamed;

/**
 * Builds a StatsEnvelope; it starts from the shared default instance.
 */
public final class StatsEnvelopeBuilder extends MessageBuilder {
    public StatsEnvelopeBuilder() {
        super(StatsEnvelope.DEFAULT_INSTANCE);
    }
}
