/*
 * The render context of a node's logging info: the root visual element's type rootVeType
 * (presence bit 1) and counter rootVeCounter (bit 2). The converter names it RenderContext, which
 * in the tree is the element render context.
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: rootVeType 1, rootVeCounter 2.
 */
package unnamed;

public final class LoggingRenderContext extends GeneratedMessageLite {
    public static final LoggingRenderContext DEFAULT;
    public static final LoggingRenderContext DEFAULT_INSTANCE;
    public int presenceBits;
    public int rootVeType;
    public int rootVeCounter;
    private byte memoizedIsInitialized = (byte) 2;

    private LoggingRenderContext() {
    }

    static {
        LoggingRenderContext instance = new LoggingRenderContext();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoggingRenderContext.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001",
                    new Object[]{"presenceBits", "rootVeType", "rootVeCounter"});
            case NEW_MUTABLE_INSTANCE -> new LoggingRenderContext();
            case NEW_BUILDER -> new LoggingRenderContextBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(LoggingRenderContext.class);
            default -> null;
        };
    }
}
