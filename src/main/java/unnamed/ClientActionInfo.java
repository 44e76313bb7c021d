package unnamed;

/**
 * The client info logged with a latency action: its load type (presence bit 0x80; "warm" for a
 * start that PrefetchTask warms) and its client timing (bit 8 of the third bit field). The code
 * gives no wire numbers for its fields, so the message info lists none and parsing keeps every
 * field as an unknown one.
 */
public final class ClientActionInfo extends GeneratedMessageLite {
    public static final ClientActionInfo DEFAULT;
    public int bitField0;
    public String loadType = "";
    public int bitField2;
    public ClientTiming clientTiming;
    private byte memoizedIsInitialized = (byte) 2;

    private ClientActionInfo() {
    }

    static {
        ClientActionInfo instance = new ClientActionInfo();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientActionInfo.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ClientActionInfo();
            case NEW_BUILDER -> new ClientActionInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ClientActionInfo.class);
            default -> null;
        };
    }
}
