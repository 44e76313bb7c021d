/*
 * Where an element node's logging directives place its element: the logging parent id (presence
 * bit 1) and an id that stands for the node's own (bit 2). No file shows the wire numbers, so the
 * fields are numbered in the order their users name them: parentId is 1, nodeIdOverride 2.
 */
package unnamed;

public final class BoundsInfo extends GeneratedMessageLite {
    public static final BoundsInfo DEFAULT_INSTANCE;
    public int bitField;
    public int parentId;
    public int nodeIdOverride;
    private byte memoizedIsInitialized = (byte) 2;

    private BoundsInfo() {
    }

    static {
        BoundsInfo instance = new BoundsInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BoundsInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001",
                    new Object[]{"bitField", "parentId", "nodeIdOverride"});
            case NEW_MUTABLE_INSTANCE -> new BoundsInfo();
            case NEW_BUILDER -> new BoundsInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BoundsInfo.class);
            default -> null;
        };
    }
}
