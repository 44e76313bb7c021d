package unnamed;

/**
 * Builds a StatsRecord; it starts from the shared default instance.
 */
public final class StatsRecordBuilder extends MessageBuilder {
    public StatsRecordBuilder() {
        super(StatsRecord.DEFAULT_INSTANCE);
    }
}
