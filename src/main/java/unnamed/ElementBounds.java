/*
 * The on-screen bounds of a shown element (VisibilityLoggingListener's name; the loggers' bounds
 * message): left (presence bit 1), top (2), width (4) and height (8), the bits in bitField0_.
 * No file shows the wire numbers, so the fields are numbered in the order of their presence bits:
 * left 1, top 2, width 3, height 4.
 */
package unnamed;

public final class ElementBounds extends GeneratedMessageLite {
    public static final ElementBounds DEFAULT_INSTANCE;
    public int bitField0_;
    public int left;
    public int top;
    public int width;
    public int height;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementBounds() {
    }

    static {
        ElementBounds instance = new ElementBounds();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementBounds.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003",
                    new Object[]{"bitField0_", "left", "top", "width", "height"});
            case NEW_MUTABLE_INSTANCE -> new ElementBounds();
            case NEW_BUILDER -> new ElementBoundsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ElementBounds.class);
            default -> null;
        };
    }
}
