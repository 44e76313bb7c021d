/*
 * A command request to the handoff service: one of its requests, the handoff request being case 3
 * (requestCase), as HandoffManager sets it. No file shows the wire numbers: the handoff request is
 * field 3, its case.
 */
package unnamed;

public final class CommandRequest extends GeneratedMessageLite {
    public static final CommandRequest DEFAULT_INSTANCE;
    public Object request;
    public int requestCase;
    private byte memoizedIsInitialized = (byte) 2;

    private CommandRequest() {
    }

    static {
        CommandRequest instance = new CommandRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandRequest.class, instance);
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
                    "\u0001\u0001\u0001\u0000\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u003c\u0000",
                    new Object[]{"request", "requestCase", HandoffRequest.class});
            case NEW_MUTABLE_INSTANCE -> new CommandRequest();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CommandRequest.class);
            default -> null;
        };
    }
}
