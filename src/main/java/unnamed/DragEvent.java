/*
 * The logging record of one drag: what DragLogger sends with each drag lifecycle code, built by
 * DragCommandHandler from the screen's element (screenElement, presence bit 1) and the dragged
 * element (draggedElement, bit 2), both VisualElementProtos. No file shows the wire numbers: they
 * are 1 and 2 in the order of the presence bits.
 */
package unnamed;

public final class DragEvent extends GeneratedMessageLite {
    public static final DragEvent DEFAULT_INSTANCE;
    public int flags;
    public VisualElementProto screenElement;
    public VisualElementProto draggedElement;
    private byte memoizedIsInitialized = (byte) 2;

    private DragEvent() {
    }

    static {
        DragEvent instance = new DragEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DragEvent.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[]{"flags", "screenElement", "draggedElement"});
            case NEW_MUTABLE_INSTANCE -> new DragEvent();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(DragEvent.class);
            default -> null;
        };
    }
}
