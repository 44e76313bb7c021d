/*
 * The mode of a widget policy: its code (field 1, presence bit 1; 0 and 1 are the modes a
 * collection acts on). No file shows its wire number, so it is field 1.
 */
package unnamed;

public final class PolicyMode extends GeneratedMessageLite {
    public static final PolicyMode DEFAULT_INSTANCE;
    public int presenceBits;
    public int code;
    private byte memoizedIsInitialized = (byte) 2;

    private PolicyMode() {
    }

    static {
        PolicyMode instance = new PolicyMode();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PolicyMode.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[]{"presenceBits", "code"});
            case NEW_MUTABLE_INSTANCE -> new PolicyMode();
            case NEW_BUILDER -> new PolicyModeBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PolicyMode.class);
            default -> null;
        };
    }
}
