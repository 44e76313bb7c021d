/*
 * The visibility event an element's logger reports with a shown element (its bounds and position,
 * as VisibilityLoggingListener and ElementsVisibilityLogger build it); a hidden element is
 * reported with none. ElementsInteractionLogger builds it with its params (presence bit 8) and, for
 * a shown element, its bounds (bit 0x80). No file shows the wire numbers, so the fields are numbered
 * in the order their users name them: params 1, bounds 2.
 */
package unnamed;

public final class VisibilityEvent extends GeneratedMessageLite {
    public static final VisibilityEvent DEFAULT_INSTANCE;
    public int bitField;
    public VisibilityState params;
    public ElementBounds bounds;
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
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0003\u0002\u1009\u0007",
                    new Object[]{"bitField", "params", "bounds"});
            case NEW_MUTABLE_INSTANCE -> new VisibilityEvent();
            case NEW_BUILDER -> new VisibilityEventBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(VisibilityEvent.class);
            default -> null;
        };
    }
}
