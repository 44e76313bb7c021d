/*
 * The visibility event an element's logger reports with a shown element (its bounds and position,
 * as VisibilityLoggingListener and ElementsVisibilityLogger build it); a hidden element is
 * reported with none. No file shows its wire numbers and the two builders name its fields
 * differently, so its message info lists none yet and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class VisibilityEvent extends GeneratedMessageLite {
    public static final VisibilityEvent DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private VisibilityEvent() {
    }

    static {
        VisibilityEvent instance = new VisibilityEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VisibilityEvent.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new VisibilityEvent();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(VisibilityEvent.class);
            default -> null;
        };
    }
}
