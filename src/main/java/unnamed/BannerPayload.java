package unnamed;

/**
 * The banner payload of a response entry or action (its case 144484052): presence bit 0x10 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class BannerPayload extends EntryPayload {
    public static final BannerPayload DEFAULT_INSTANCE = new BannerPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(BannerPayload.class, DEFAULT_INSTANCE);
    }

    private BannerPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new BannerPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
