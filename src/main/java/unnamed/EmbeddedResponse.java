/*
 * A player response embedded in another one (a response group of PlayerResponseMessage): the
 * bytes of that response (presence bit 1).
 * No file shows its wire numbers: the fields are numbered in the order its users name them, 1 to 1.
 */
package unnamed;

public final class EmbeddedResponse extends GeneratedMessageLite {
    public static final EmbeddedResponse DEFAULT;
    public static final EmbeddedResponse DEFAULT_INSTANCE;
    public int bitField0_;
    public com.google.protobuf.ByteString playerResponseBytes = com.google.protobuf.ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private EmbeddedResponse() {
    }

    static {
        EmbeddedResponse instance = new EmbeddedResponse();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EmbeddedResponse.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", new Object[] {"bitField0_", "playerResponseBytes"});
            case NEW_MUTABLE_INSTANCE -> new EmbeddedResponse();
            case NEW_BUILDER -> new EmbeddedResponseBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EmbeddedResponse.class);
            default -> null;
        };
    }
}
