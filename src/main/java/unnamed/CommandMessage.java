/*
 * The command a response model carries (ResponseModel.getCommand): an extendable message whose
 * renderers are extensions (ResultMessage 49399797, ContainerRenderer). No file shows fields of its
 * own.
 */
package unnamed;

public final class CommandMessage extends GeneratedMessageLite.ExtendableMessage {
    public static final CommandMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private CommandMessage() {
    }

    static {
        CommandMessage instance = new CommandMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new CommandMessage();
            case NEW_BUILDER -> new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(CommandMessage.class);
            default -> null;
        };
    }
}
