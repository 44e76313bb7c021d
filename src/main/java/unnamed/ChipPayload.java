package unnamed;

/**
 * The chip payload of a response entry or action (its case 1806): ResponseEntriesCollector passes
 * it on and reads no presence bit of its tag.
 */
public final class ChipPayload extends EntryPayload {
    public static final ChipPayload DEFAULT_INSTANCE = new ChipPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChipPayload.class, DEFAULT_INSTANCE);
    }

    private ChipPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new ChipPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
