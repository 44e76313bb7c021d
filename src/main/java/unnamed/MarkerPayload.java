package unnamed;

/**
 * The marker payload of a response entry or action (its case 359641852): presence bit 0x20 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class MarkerPayload extends EntryPayload {
    public static final MarkerPayload DEFAULT_INSTANCE = new MarkerPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(MarkerPayload.class, DEFAULT_INSTANCE);
    }

    private MarkerPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new MarkerPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
