package unnamed;

/**
 * The channel payload of a response entry or action (its case 85446662): ResponseEntriesCollector
 * passes it on and reads no presence bit of its tag.
 */
public final class ChannelPayload extends EntryPayload {
    public static final ChannelPayload DEFAULT_INSTANCE = new ChannelPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChannelPayload.class, DEFAULT_INSTANCE);
    }

    private ChannelPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new ChannelPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
