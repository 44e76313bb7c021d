/*
 * The visibility state of an element's visibility or attach event (the loggers read it as the
 * event's params): enabled (presence bit 1), set when the element is visible. No file shows the
 * wire number, so enabled is 1.
 */
package unnamed;

public final class VisibilityState extends GeneratedMessageLite {
    public static final VisibilityState DEFAULT_INSTANCE;
    public int bitField;
    public boolean enabled;
    private byte memoizedIsInitialized = (byte) 2;

    private VisibilityState() {
    }

    static {
        VisibilityState instance = new VisibilityState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VisibilityState.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000",
                    new Object[]{"bitField", "enabled"});
            case NEW_MUTABLE_INSTANCE -> new VisibilityState();
            case NEW_BUILDER -> new VisibilityStateBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(VisibilityState.class);
            default -> null;
        };
    }
}
