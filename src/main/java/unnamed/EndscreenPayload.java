package unnamed;

/**
 * The endscreen payload of a response entry or action (its case 75120871): presence bit 0x100 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class EndscreenPayload extends EntryPayload {
    public static final EndscreenPayload DEFAULT_INSTANCE = new EndscreenPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(EndscreenPayload.class, DEFAULT_INSTANCE);
    }

    private EndscreenPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new EndscreenPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
