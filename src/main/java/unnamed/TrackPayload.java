package unnamed;

/**
 * The track payload of a response entry or action (its case 369870935): presence bit 0x20 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class TrackPayload extends EntryPayload {
    public static final TrackPayload DEFAULT_INSTANCE = new TrackPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackPayload.class, DEFAULT_INSTANCE);
    }

    private TrackPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new TrackPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
