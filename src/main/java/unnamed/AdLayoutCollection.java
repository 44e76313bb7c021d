/*
 * The layout collection of a local video ad renderer: the ad's player responses, which
 * AdLayoutResolver resolves into the ad's player response model (the first one). No file shows the
 * wire number; layouts is field 1.
 */
package unnamed;

public final class AdLayoutCollection extends GeneratedMessageLite {
    public static final AdLayoutCollection DEFAULT_INSTANCE;
    public com.google.protobuf.Internal.ProtobufList layouts = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private AdLayoutCollection() {
    }

    static {
        AdLayoutCollection instance = new AdLayoutCollection();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdLayoutCollection.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"layouts", PlayerResponseMessage.class});
            case NEW_MUTABLE_INSTANCE -> new AdLayoutCollection();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdLayoutCollection.class);
            default -> null;
        };
    }
}
