package unnamed;

/**
 * Builds Stats messages: Stats's new-builder operation (ordinal 4) returns this class.
 */
public final class StatsBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public StatsBuilder() {
        super(Stats.DEFAULT_INSTANCE);
    }
}
