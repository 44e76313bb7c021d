/*
 * The body of the get_watch request, which each WatchPart of the request writes into. No file reads
 * or names a field of it, so the message info lists none and every field is kept as an unknown one.
 */
package unnamed;

public final class WatchRequestProto extends GeneratedMessageLite {
    public static final WatchRequestProto DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private WatchRequestProto() {
    }

    static {
        WatchRequestProto instance = new WatchRequestProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WatchRequestProto.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new WatchRequestProto();
            case NEW_BUILDER -> new WatchRequestProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(WatchRequestProto.class);
            default -> null;
        };
    }
}
