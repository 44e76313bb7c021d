/*
 * The scroll config of a display: its scroll mode (0 or 1; presence bit 1). No file shows the wire
 * number: 1.
 */
package unnamed;

public final class ScrollConfigProto extends GeneratedMessageLite {
    public static final ScrollConfigProto DEFAULT_INSTANCE;
    public int bitField0;
    public int scrollMode;
    private byte memoizedIsInitialized = (byte) 2;

    private ScrollConfigProto() {
    }

    static {
        ScrollConfigProto instance = new ScrollConfigProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ScrollConfigProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[] {"bitField0", "scrollMode"});
            case NEW_MUTABLE_INSTANCE -> new ScrollConfigProto();
            case NEW_BUILDER -> new ScrollConfigProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ScrollConfigProto.class);
            default -> null;
        };
    }
}
