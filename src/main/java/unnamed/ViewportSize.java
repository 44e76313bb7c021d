/*
 * The viewport size a player config may carry (ViewportOptions, presence bit 8). No file reads a
 * field of it, so its message info lists none and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class ViewportSize extends GeneratedMessageLite {
    public static final ViewportSize DEFAULT_INSTANCE;
    /** The cache window of a prefetch, in milliseconds (PlaybackPrefetcherFactory); its wire number is not shown, so it is 0 unless set. */
    public long windowMs;
    private byte memoizedIsInitialized = (byte) 2;

    private ViewportSize() {
    }

    static {
        ViewportSize instance = new ViewportSize();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ViewportSize.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ViewportSize();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ViewportSize.class);
            default -> null;
        };
    }
}
