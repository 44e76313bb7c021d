/*
 * One slot entry of an ad break response: the slot's config (its SlotInfo: id, type number, index)
 * and whether the entry is to be skipped. No file shows the wire numbers; the fields are numbered
 * in the order their users name them (slotConfig 1, skipped 2).
 */
package unnamed;

public final class AdBreakSlotEntry extends GeneratedMessageLite {
    public static final AdBreakSlotEntry DEFAULT_INSTANCE;
    public SlotInfo slotConfig;
    public boolean skipped;
    /*
     * The slot factory's reads of an entry: presence bits (it builds only from an entry with bit
     * 8), the entry, fulfillment and expiration trigger configs, the slot metadata and the
     * renderer. No file shows their numbers, so they are no fields of the schema and stay unset in
     * a parsed entry.
     */
    public int bitField0;
    public TriggerConfig entryTrigger;
    public java.util.List fulfillmentTriggers = java.util.Collections.emptyList();
    public java.util.List expirationTriggers = java.util.Collections.emptyList();
    public SlotMetadata slotMetadata;
    public SlotRenderer renderer;
    private byte memoizedIsInitialized = (byte) 2;

    private AdBreakSlotEntry() {
    }

    static {
        AdBreakSlotEntry instance = new AdBreakSlotEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdBreakSlotEntry.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0007",
                    new Object[] {"slotConfig", "skipped"});
            case NEW_MUTABLE_INSTANCE -> new AdBreakSlotEntry();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdBreakSlotEntry.class);
            default -> null;
        };
    }
}
