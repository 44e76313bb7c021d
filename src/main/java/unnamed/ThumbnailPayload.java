package unnamed;

/**
 * The thumbnail payload of a response entry or action (its case 124189785): presence bit 0x8 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class ThumbnailPayload extends EntryPayload {
    public static final ThumbnailPayload DEFAULT_INSTANCE = new ThumbnailPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailPayload.class, DEFAULT_INSTANCE);
    }

    private ThumbnailPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new ThumbnailPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
