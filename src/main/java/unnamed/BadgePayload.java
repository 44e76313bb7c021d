package unnamed;

/**
 * The badge payload of a response entry or action (its case 2263): ResponseEntriesCollector passes
 * it on and reads no presence bit of its tag.
 */
public final class BadgePayload extends EntryPayload {
    public static final BadgePayload DEFAULT_INSTANCE = new BadgePayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(BadgePayload.class, DEFAULT_INSTANCE);
    }

    private BadgePayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new BadgePayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
