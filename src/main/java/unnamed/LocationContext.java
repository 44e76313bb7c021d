/*
 * The location context a two-factor location response carries. No file reads a field of it, so it
 * has none (what the wire holds stays unknown).
 */
package unnamed;

public final class LocationContext extends GeneratedMessageLite {
    public static final LocationContext DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private LocationContext() {
    }

    static {
        LocationContext instance = new LocationContext();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LocationContext.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new LocationContext();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LocationContext.class);
            default -> null;
        };
    }
}
