/*
 * A message a web page hands an ad web view, base64 encoded: the key of the command it asks
 * for (AdCenterWebViewClient runs the command its config holds under the key). No file shows the
 * wire number: key is field 1.
 */
package unnamed;

public final class EncodedMessage extends GeneratedMessageLite {
    public static final EncodedMessage DEFAULT_INSTANCE;
    public String key = "";
    private byte memoizedIsInitialized = (byte) 2;

    private EncodedMessage() {
    }

    static {
        EncodedMessage instance = new EncodedMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EncodedMessage.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                    new Object[] {"key"});
            case NEW_MUTABLE_INSTANCE -> new EncodedMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EncodedMessage.class);
            default -> null;
        };
    }
}
