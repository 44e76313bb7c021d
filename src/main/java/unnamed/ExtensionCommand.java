/*
 * The command an ExtendableCommand carries as its extension (CommandExtensions.extension); the
 * command expanders expand it with the expander registered for its class. No file reads or sets a
 * field of it, so its message info lists none.
 */
package unnamed;

public final class ExtensionCommand extends GeneratedMessageLite {
    public static final ExtensionCommand DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtensionCommand() {
    }

    static {
        ExtensionCommand instance = new ExtensionCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionCommand.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ExtensionCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExtensionCommand.class);
            default -> null;
        };
    }
}
