/*
 * A point of a collection's scroll state: x (presence bit 1) and y (bit 2). No file shows the wire
 * numbers, so the fields are numbered in the order their users name them: x is 1, y is 2.
 */
package unnamed;

public final class Bounds extends GeneratedMessageLite {
    public static final Bounds DEFAULT_INSTANCE;
    public int presenceBits;
    public float x;
    public float y;
    private byte memoizedIsInitialized = (byte) 2;

    private Bounds() {
    }

    static {
        Bounds instance = new Bounds();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Bounds.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001",
                    new Object[]{"presenceBits", "x", "y"});
            case NEW_MUTABLE_INSTANCE -> new Bounds();
            case NEW_BUILDER -> new BoundsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(Bounds.class);
            default -> null;
        };
    }
}
