/*
 * The interaction logging params an endpoint's settings carry (LoggingExtensions.PARENT and
 * SCREEN), handed to the screen interaction logger as the event context of the screen it logs.
 * No file reads a field of it, so the message info lists none.
 */
package unnamed;

public final class InteractionLoggingParams extends GeneratedMessageLite implements EventContext {
    public static final InteractionLoggingParams DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private InteractionLoggingParams() {
    }

    static {
        InteractionLoggingParams instance = new InteractionLoggingParams();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InteractionLoggingParams.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new InteractionLoggingParams();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InteractionLoggingParams.class);
            default -> null;
        };
    }
}
