package unnamed;

/**
 * The overlay payload of a response entry or action (its case 203803278): presence bit 0x4 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class OverlayPayload extends EntryPayload {
    public static final OverlayPayload DEFAULT_INSTANCE = new OverlayPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(OverlayPayload.class, DEFAULT_INSTANCE);
    }

    private OverlayPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new OverlayPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
