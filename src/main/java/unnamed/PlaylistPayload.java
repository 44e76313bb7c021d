package unnamed;

/**
 * The playlist payload of a response entry or action (its case 66930374): presence bit 0x100 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class PlaylistPayload extends EntryPayload {
    public static final PlaylistPayload DEFAULT_INSTANCE = new PlaylistPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistPayload.class, DEFAULT_INSTANCE);
    }

    private PlaylistPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new PlaylistPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
