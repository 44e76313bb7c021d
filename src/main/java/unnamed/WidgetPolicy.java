/*
 * The policy of a widget: its mode (field 1, presence bit 1). No file shows its wire number, so it
 * is field 1.
 */
package unnamed;

public final class WidgetPolicy extends GeneratedMessageLite {
    public static final WidgetPolicy DEFAULT_INSTANCE;
    public int presenceBits;
    public PolicyMode mode;
    private byte memoizedIsInitialized = (byte) 2;

    private WidgetPolicy() {
    }

    static {
        WidgetPolicy instance = new WidgetPolicy();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WidgetPolicy.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[]{"presenceBits", "mode"});
            case NEW_MUTABLE_INSTANCE -> new WidgetPolicy();
            case NEW_BUILDER -> new WidgetPolicyBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(WidgetPolicy.class);
            default -> null;
        };
    }
}
