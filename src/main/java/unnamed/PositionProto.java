/*
 * A position in dp, x (presence bit 1) and y (bit 2), that a scrollable container sends with its
 * commands. No file shows the wire numbers: x is 1, y is 2, in the order of their bits.
 */
package unnamed;

public final class PositionProto extends GeneratedMessageLite {
    public static final PositionProto DEFAULT_INSTANCE;
    public int bitField0;
    public float x;
    public float y;
    private byte memoizedIsInitialized = (byte) 2;

    private PositionProto() {
    }

    static {
        PositionProto instance = new PositionProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PositionProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001", new Object[] {"bitField0", "x", "y"});
            case NEW_MUTABLE_INSTANCE -> new PositionProto();
            case NEW_BUILDER -> new PositionProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(PositionProto.class);
            default -> null;
        };
    }
}
