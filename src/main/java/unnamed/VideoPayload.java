package unnamed;

/**
 * The video payload of a response entry or action (its case 61520386): presence bit 0x80 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class VideoPayload extends EntryPayload {
    public static final VideoPayload DEFAULT_INSTANCE = new VideoPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoPayload.class, DEFAULT_INSTANCE);
    }

    private VideoPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new VideoPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
