/*
 * The message renderer a RendererWrapper holds under case 64657230: a message with presence bits
 * (bitField) and its content. The message runtime knows it only by its default instance (no file
 * shows its wire numbers or sets its fields), so its message info lists none, as RendererWrapper's.
 */
package unnamed;

public final class MessageRenderer extends GeneratedMessageLite {
    public static final MessageRenderer DEFAULT_INSTANCE;
    public int bitField;
    public MessageContent content;
    private byte memoizedIsInitialized = (byte) 2;

    private MessageRenderer() {
    }

    static {
        MessageRenderer instance = new MessageRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MessageRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new MessageRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MessageRenderer.class);
            default -> null;
        };
    }
}
