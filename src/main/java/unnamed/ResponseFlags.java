/*
 * The flags of a handoff response (HandoffResponse.flags): enabled asks the response controller
 * for its interaction-logging step. No file shows the wire number: enabled is field 1.
 */
package unnamed;

public final class ResponseFlags extends GeneratedMessageLite {
    public static final ResponseFlags DEFAULT_INSTANCE;
    public int bitField;
    public boolean enabled;
    private byte memoizedIsInitialized = (byte) 2;

    private ResponseFlags() {
    }

    static {
        ResponseFlags instance = new ResponseFlags();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResponseFlags.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000",
                    new Object[]{"bitField", "enabled"});
            case NEW_MUTABLE_INSTANCE -> new ResponseFlags();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ResponseFlags.class);
            default -> null;
        };
    }
}
