package unnamed;

/**
 * The chip payload of a response entry or action (its case 1806): ResponseEntriesCollector passes
 * it on and reads no presence bit of its tag. The code gives no wire numbers for its fields, so the
 * message info lists none and parsing keeps every field as an unknown one.
 */
public final class ChipPayload extends ExtensionUtil {
    public static final ChipPayload DEFAULT_INSTANCE;
    public int bitField0;
    public ProtoBytes tag = ProtoBytes.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private ChipPayload() {
    }

    static {
        ChipPayload instance = new ChipPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChipPayload.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ChipPayload();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ChipPayload.class);
            default -> null;
        };
    }
}
