/*
 * A size in dp, width (presence bit 1) and height (bit 2), that a scrollable container sends with
 * its commands. No file shows the wire numbers: width is 1, height is 2, in the order of their
 * bits.
 */
package unnamed;

public final class SizeProto extends GeneratedMessageLite {
    public static final SizeProto DEFAULT_INSTANCE;
    public int bitField0;
    public float width;
    public float height;
    private byte memoizedIsInitialized = (byte) 2;

    private SizeProto() {
    }

    static {
        SizeProto instance = new SizeProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SizeProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001", new Object[] {"bitField0", "width", "height"});
            case NEW_MUTABLE_INSTANCE -> new SizeProto();
            case NEW_BUILDER -> new SizeProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(SizeProto.class);
            default -> null;
        };
    }
}
