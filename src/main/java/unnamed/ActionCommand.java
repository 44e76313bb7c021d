/*
 * The action of a container item: an item of a response (ResponseItem). No file shows fields of its
 * own.
 */
package unnamed;

public final class ActionCommand extends GeneratedMessageLite implements ResponseItem {
    public static final ActionCommand DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ActionCommand() {
    }

    static {
        ActionCommand instance = new ActionCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActionCommand.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ActionCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ActionCommand.class);
            default -> null;
        };
    }
}
