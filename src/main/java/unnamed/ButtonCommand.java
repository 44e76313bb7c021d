/*
 * The button of a container item: an item of a response (ResponseItem). No file shows fields of its
 * own.
 */
package unnamed;

public final class ButtonCommand extends GeneratedMessageLite implements ResponseItem {
    public static final ButtonCommand DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ButtonCommand() {
    }

    static {
        ButtonCommand instance = new ButtonCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ButtonCommand.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ButtonCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ButtonCommand.class);
            default -> null;
        };
    }
}
