/*
 * The layout config of an element as its config message carries it (the extension
 * LayoutConfig.EXTENSION of ElementConfig, numbered 1 as no file shows its number), which a
 * collection's render state takes on its first load. No file reads a field of it, so its message
 * info lists none and parsing keeps them as unknown fields.
 */
package unnamed;

public final class LayoutConfigMessage extends GeneratedMessageLite implements LayoutConfig {
    public static final LayoutConfigMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private LayoutConfigMessage() {
    }

    static {
        LayoutConfigMessage instance = new LayoutConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LayoutConfigMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new LayoutConfigMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(LayoutConfigMessage.class);
            default -> null;
        };
    }
}
