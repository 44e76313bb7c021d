package unnamed;

/**
 * The marker payload of a response entry or action (its case 359641852): presence bit 0x20 of
 * bitField0 marks its tracking params (tag), as ResponseEntriesCollector reads it. The code gives
 * no wire numbers for its fields, so the message info lists none and parsing keeps every field as
 * an unknown one.
 */
public final class MarkerPayload extends ExtensionUtil {
    public static final MarkerPayload DEFAULT_INSTANCE;
    public int bitField0;
    public ProtoBytes tag = ProtoBytes.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private MarkerPayload() {
    }

    static {
        MarkerPayload instance = new MarkerPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MarkerPayload.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new MarkerPayload();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MarkerPayload.class);
            default -> null;
        };
    }
}
