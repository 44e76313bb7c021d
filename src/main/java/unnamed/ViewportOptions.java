/*
 * The viewport options of a player config: its dimensions (presence bit 1 of flags) and its size
 * (bit 8). No file shows the wire numbers of its fields: they are numbered 1 and 2 in the order
 * DefaultViewportConfigFactory names them.
 */
package unnamed;

public final class ViewportOptions extends GeneratedMessageLite {
    public static final ViewportOptions DEFAULT_INSTANCE;
    public int flags;
    public ViewportDimensions dimensions;
    public ViewportSize size;
    private byte memoizedIsInitialized = (byte) 2;

    private ViewportOptions() {
    }

    static {
        ViewportOptions instance = new ViewportOptions();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ViewportOptions.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0003",
                    new Object[] {"flags", "dimensions", "size"});
            case NEW_MUTABLE_INSTANCE -> new ViewportOptions();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ViewportOptions.class);
            default -> null;
        };
    }
}
