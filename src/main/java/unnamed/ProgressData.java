/*
 * The progress part of a watch-next response (WatchNextResponse.progress), which a companion slot
 * keeps as a metadata entry. No file reads a field of it or parses it, so it keeps none.
 */
package unnamed;

public final class ProgressData extends GeneratedMessageLite {
    public static final ProgressData defaultInstance;
    private byte memoizedIsInitialized = (byte) 2;

    private ProgressData() {
    }

    static {
        ProgressData instance = new ProgressData();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ProgressData.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ProgressData();
            case NEW_BUILDER -> new MessageBuilder(defaultInstance) {};
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(ProgressData.class);
            default -> null;
        };
    }
}
