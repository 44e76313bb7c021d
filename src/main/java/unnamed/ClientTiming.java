package unnamed;

/**
 * The client timing of a latency action's info (ClientActionInfo.clientTiming): its kind (presence
 * bit 8; 12 for the warm start PrefetchTask logs). The code gives no wire numbers for its fields,
 * so the message info lists none and parsing keeps every field as an unknown one.
 */
public final class ClientTiming extends GeneratedMessageLite {
    public static final ClientTiming DEFAULT;
    public int bitField0;
    public int kind;
    private byte memoizedIsInitialized = (byte) 2;

    private ClientTiming() {
    }

    static {
        ClientTiming instance = new ClientTiming();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientTiming.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ClientTiming();
            case NEW_BUILDER -> new ClientTimingBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ClientTiming.class);
            default -> null;
        };
    }
}
