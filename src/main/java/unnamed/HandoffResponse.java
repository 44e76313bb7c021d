/*
 * The response to a handoff request (HandoffResponseHandler): the command to run (presence bit 2)
 * and the response flags (bit 32). No file shows the wire numbers: each field is numbered by its
 * presence bit (the bit index plus one: 2 and 6).
 */
package unnamed;

public final class HandoffResponse extends GeneratedMessageLite {
    public static final HandoffResponse DEFAULT_INSTANCE;
    public int bitField;
    public PlayerConfigMessage command;
    public ResponseFlags flags;
    private byte memoizedIsInitialized = (byte) 2;

    private HandoffResponse() {
    }

    static {
        HandoffResponse instance = new HandoffResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(HandoffResponse.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0002\u0006\u0002\u0000\u0000\u0000\u0002\u1009\u0001\u0006\u1009\u0005",
                    new Object[]{"bitField", "command", "flags"});
            case NEW_MUTABLE_INSTANCE -> new HandoffResponse();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(HandoffResponse.class);
            default -> null;
        };
    }
}
