/*
 * The on-screen bounds of a shown element: left (presence bit 1), top (2), width (4) and height (8).
 * No file shows the wire numbers, so the fields are numbered in the order of their presence bits:
 * left 1, top 2, width 3, height 4.
 */
package unnamed;

public final class BoundsMessage extends GeneratedMessageLite {
    public static final BoundsMessage DEFAULT_INSTANCE;
    public int bitField;
    public int left;
    public int top;
    public int width;
    public int height;
    private byte memoizedIsInitialized = (byte) 2;

    private BoundsMessage() {
    }

    static {
        BoundsMessage instance = new BoundsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BoundsMessage.class, instance);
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
                    new Object[]{"bitField", "left", "top", "width", "height"});
            case NEW_MUTABLE_INSTANCE -> new BoundsMessage();
            case NEW_BUILDER -> new BoundsMessageBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BoundsMessage.class);
            default -> null;
        };
    }
}
