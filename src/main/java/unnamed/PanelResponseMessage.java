package unnamed;

/**
 * The reply of a panel request (what the panel retrofitter parses and PanelResponse wraps): its
 * response context, its request params and the panel's response bytes. No file shows the wire
 * numbers of its fields, so the message info lists none and parsing keeps them as unknown fields
 * (the bytes stay empty, the context and params unset).
 */
public final class PanelResponseMessage extends GeneratedMessageLite {
    public static final PanelResponseMessage DEFAULT_INSTANCE;
    public ResponseContext innerTubeContext;
    public RequestParams requestParams;
    public ImmutableByteString responseBytes = ImmutableByteString.d;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelResponseMessage() {
    }

    static {
        PanelResponseMessage instance = new PanelResponseMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelResponseMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new PanelResponseMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelResponseMessage.class);
            default -> null;
        };
    }
}
