package unnamed;

/**
 * The tile payload of a response entry or action (its case 173548507): presence bit 0x20 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class TilePayload extends EntryPayload {
    public static final TilePayload DEFAULT_INSTANCE = new TilePayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(TilePayload.class, DEFAULT_INSTANCE);
    }

    private TilePayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new TilePayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
