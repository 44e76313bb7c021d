/*
 * A command that carries a further command as an extension (CommandExtensions.extension), which
 * the command expanders expand in turn. No file reads or sets a field of its own, so its message
 * info lists none. a is the default instance.
 */
package unnamed;

public final class ExtendableCommand extends ExtendableMessage {
    public static final ExtendableCommand a;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtendableCommand() {
    }

    static {
        ExtendableCommand instance = new ExtendableCommand();
        a = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtendableCommand.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(a, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ExtendableCommand();
            case NEW_BUILDER -> new ExtendableBuilder(a) {};
            case GET_DEFAULT_INSTANCE -> a;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ExtendableCommand.class);
            default -> null;
        };
    }
}
