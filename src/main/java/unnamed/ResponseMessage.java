/*
 * A player response message as PlayerResponseHolder hands it on: it carries extensions
 * (ResponseExtensions.extension); no field of its own is read. Proto2 (flag 1), the syntax whose
 * schema keeps extensions.
 */
package unnamed;

public final class ResponseMessage extends ExtendableMessage {
    public static final ResponseMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ResponseMessage() {
    }

    static {
        ResponseMessage instance = new ResponseMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResponseMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ResponseMessage();
            case NEW_BUILDER -> new ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ResponseMessage.class);
            default -> null;
        };
    }
}
