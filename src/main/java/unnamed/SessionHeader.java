/*
 * A message that sits in a message field of Session. No file reads or sets a field of its own, so
 * its message info lists none and parsing keeps them as unknown fields.
 */
package unnamed;

public final class SessionHeader extends GeneratedMessageLite {
    public static final SessionHeader DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private SessionHeader() {
    }

    static {
        SessionHeader instance = new SessionHeader();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SessionHeader.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new SessionHeader();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(SessionHeader.class);
            default -> null;
        };
    }
}
