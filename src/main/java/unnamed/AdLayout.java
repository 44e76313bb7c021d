/*
 * The layout of an ad, as an ad slot's renderer carries it. Its fields stay unknown until a job
 * reads them, so the message info lists none.
 */
package unnamed;

public final class AdLayout extends GeneratedMessageLite {
    public static final AdLayout DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private AdLayout() {
    }

    static {
        AdLayout instance = new AdLayout();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdLayout.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdLayout();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdLayout.class);
            default -> null;
        };
    }
}
