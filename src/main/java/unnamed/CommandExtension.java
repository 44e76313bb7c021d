/*
 * The player config extension whose presence on a handoff response's command means the command is
 * not a handoff to take (HandoffResponseHandler then publishes nothing). The handler reads none
 * of its contents, so it lists no field; no file shows its wire number, so 0 keys it, as the other
 * extensions written here are keyed.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class CommandExtension extends GeneratedMessageLite {
    public static final CommandExtension DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension;
    private byte memoizedIsInitialized = (byte) 2;

    private CommandExtension() {
    }

    static {
        CommandExtension instance = new CommandExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandExtension.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                instance, instance, null, 0, WireFormat.FieldType.MESSAGE, CommandExtension.class);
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
                    "\u0001\u0000",
                    null);
            case NEW_MUTABLE_INSTANCE -> new CommandExtension();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CommandExtension.class);
            default -> null;
        };
    }
}
