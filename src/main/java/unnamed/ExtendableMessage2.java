/*
 * The extendable container a direct reply request carries (RequestBuilder2.extension): the reply
 * text and request id travel in it as its ReplyPayloadProto extension. It has no fields of its
 * own.
 */
package unnamed;

public final class ExtendableMessage2 extends ExtendableMessage {
    public static final ExtendableMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtendableMessage2() {
    }

    static {
        ExtendableMessage2 instance = new ExtendableMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtendableMessage2.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        // The message info is proto2 (flag 1), the syntax whose schema keeps a message's extensions.
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ExtendableMessage2();
            case NEW_BUILDER -> new unnamed.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ExtendableMessage2.class);
            default -> null;
        };
    }
}
