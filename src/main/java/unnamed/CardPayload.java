package unnamed;

/**
 * The card payload of a response entry or action (its case 230577543): presence bit 0x8 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it.
 */
public final class CardPayload extends EntryPayload {
    public static final CardPayload DEFAULT_INSTANCE = new CardPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(CardPayload.class, DEFAULT_INSTANCE);
    }

    private CardPayload() {
    }

    @Override
    protected EntryPayload newInstance() {
        return new CardPayload();
    }

    @Override
    protected EntryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
