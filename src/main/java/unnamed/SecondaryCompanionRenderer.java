package unnamed;

/**
 * The secondary companion ad of a below-player layout, used when there is no primary one; EXTENSION
 * finds it in a renderer's content (wire number 3, chosen like the other companion and layout
 * extensions: the code shows none). No file reads a field of it, so the message info lists none.
 */
public final class SecondaryCompanionRenderer extends GeneratedMessageLite {
    public static final SecondaryCompanionRenderer DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    private byte memoizedIsInitialized = (byte) 2;

    private SecondaryCompanionRenderer() {
    }

    static {
        SecondaryCompanionRenderer instance = new SecondaryCompanionRenderer();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, instance,
                instance, null, 3, com.google.protobuf.WireFormat.FieldType.MESSAGE, SecondaryCompanionRenderer.class);
        GeneratedMessageLite.registerDefaultInstance(SecondaryCompanionRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new SecondaryCompanionRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SecondaryCompanionRenderer.class);
            default -> null;
        };
    }
}
