/*
 * The logging record of one drag: what DragLogger sends with each drag lifecycle code (it is built
 * from the screen's element and the dragged element's tracking params). No file reads a field of
 * it, so its message info lists none and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class DragEvent extends GeneratedMessageLite {
    public static final DragEvent DEFAULT_INSTANCE;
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
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new DragEvent();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(DragEvent.class);
            default -> null;
        };
    }
}
