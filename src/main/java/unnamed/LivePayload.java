package unnamed;

/**
 * The live payload of a response entry or action (its case 155905127): ResponseEntriesCollector
 * passes it on and reads no presence bit of its tag.
 */
public final class LivePayload extends EntryPayload {
    public static final LivePayload DEFAULT_INSTANCE = new LivePayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(LivePayload.class, DEFAULT_INSTANCE);
    }

    private LivePayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new LivePayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
