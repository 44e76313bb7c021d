/*
 * The content of a MessageRenderer. No file reads or sets a field of it, so its message info
 * lists none and parsing keeps them as unknown fields.
 */
package unnamed;

public final class MessageContent extends GeneratedMessageLite {
    public static final MessageContent DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private MessageContent() {
    }

    static {
        MessageContent instance = new MessageContent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MessageContent.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new MessageContent();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MessageContent.class);
            default -> null;
        };
    }
}
