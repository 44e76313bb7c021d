package unnamed;

/**
 * The caption payload of a response entry or action (its case 324886099): presence bit 0x10 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class CaptionPayload extends EntryPayload {
    public static final CaptionPayload DEFAULT_INSTANCE = new CaptionPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(CaptionPayload.class, DEFAULT_INSTANCE);
    }

    private CaptionPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new CaptionPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
