package unnamed;

/**
 * The metadata of a server slot entry: the slot id, its type number (read through
 * SlotType.forNumber), its physical position, the event that triggers it (read through
 * SlotTriggerEvent.fromValue) and its slot info. Its wire numbers are not shown, so the message info
 * lists none.
 */
public final class SlotMetadata extends GeneratedMessageLite {
    public static final SlotMetadata DEFAULT_INSTANCE;
    public String slotId = "";
    public int slotType;
    public int slotPhysicalPosition;
    public int triggerEvent;
    public AdBreakSlotInfo slotInfo;
    private byte memoizedIsInitialized = (byte) 2;

    private SlotMetadata() {
    }

    static {
        SlotMetadata instance = new SlotMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SlotMetadata.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new SlotMetadata();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SlotMetadata.class);
            default -> null;
        };
    }
}
