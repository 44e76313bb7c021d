package unnamed;

/**
 * The shelf payload of a response entry or action (its case 94214034): presence bit 0x20 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class ShelfPayload extends EntryPayload {
    public static final ShelfPayload DEFAULT_INSTANCE = new ShelfPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(ShelfPayload.class, DEFAULT_INSTANCE);
    }

    private ShelfPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new ShelfPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
