/*
 * What a HandlerCommand wraps: the payload message to send back (payload, presence bit 1) and the
 * Command to forward to the command executor (command, bit 8: its presence selects the forwarding
 * route). Bit 4 makes the handler prepare the command and skip the player-response flag check; no
 * file shows a field behind it, so it is read from bitField alone and never set from the wire. No
 * file shows the wire numbers: the two fields are numbered 1 and 2 in the order the handler names
 * them.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass;

public final class CommandWrapper extends GeneratedMessageLite {
    public static final CommandWrapper DEFAULT_INSTANCE;
    public int bitField;
    public CommandOuterClass.Command command;
    public PayloadMessage payload;
    private byte memoizedIsInitialized = (byte) 2;

    private CommandWrapper() {
    }

    static {
        CommandWrapper instance = new CommandWrapper();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandWrapper.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0003\u0002\u1009\u0000",
                    new Object[]{"bitField", "command", "payload"});
            case NEW_MUTABLE_INSTANCE -> new CommandWrapper();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CommandWrapper.class);
            default -> null;
        };
    }
}
