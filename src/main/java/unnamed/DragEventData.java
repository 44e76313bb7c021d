/*
 * The detail of a drag and drop client event: the drag's logging record (presence bit 2048). No
 * file shows the wire number of its field: it is numbered 1.
 */
package unnamed;

public final class DragEventData extends GeneratedMessageLite {
    public static final DragEventData DEFAULT_INSTANCE;
    public int bitField;
    public DragEvent dragItem;
    private byte memoizedIsInitialized = (byte) 2;

    private DragEventData() {
    }

    static {
        DragEventData instance = new DragEventData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DragEventData.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u000b",
                    new Object[] {"bitField", "dragItem"});
            case NEW_MUTABLE_INSTANCE -> new DragEventData();
            case NEW_BUILDER -> new DragEventDataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(DragEventData.class);
            default -> null;
        };
    }
}
