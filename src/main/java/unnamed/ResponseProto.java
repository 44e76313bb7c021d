/*
 * The response message a regular streamed request is parsed into (its builder's default
 * instance). No file reads a field of it or shows its wire numbers, so it has none and parsing
 * keeps every field as an unknown one.
 */
package unnamed;

public final class ResponseProto extends GeneratedMessageLite {
    public static final ResponseProto DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ResponseProto() {
    }

    static {
        ResponseProto instance = new ResponseProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResponseProto.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ResponseProto();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ResponseProto.class);
            default -> null;
        };
    }
}
