package unnamed;

/**
 * The shorts payload of a response entry or action (its case 93763033): presence bit 0x10 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class ShortsPayload extends EntryPayload {
    public static final ShortsPayload DEFAULT_INSTANCE = new ShortsPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsPayload.class, DEFAULT_INSTANCE);
    }

    private ShortsPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new ShortsPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
