/*
 * A button action of a payment info message: an extendable message whose action extension
 * (ActionExtensions.actionExtension) holds the button's renderer. No file shows fields of its own.
 */
package unnamed;

public final class ActionMessage extends GeneratedMessageLite.ExtendableMessage {
    public static final ActionMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ActionMessage() {
    }

    static {
        ActionMessage instance = new ActionMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActionMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ActionMessage();
            case NEW_BUILDER -> new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ActionMessage.class);
            default -> null;
        };
    }
}
