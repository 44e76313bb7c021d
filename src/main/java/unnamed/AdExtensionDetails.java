package unnamed;

/**
 * The details message of an ad renderer; what it carries sits in its extensions.
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class AdExtensionDetails extends ExtendableMessage implements MessageLiteOrBuilder, RendererMessage {
    public static final AdExtensionDetails DEFAULT_INSTANCE;
    public static final AdExtensionDetails DEFAULT;
    public static final AdExtensionDetails defaultInstance;
    public ExtensionFieldStore p = new ExtensionFieldStore();
    private byte memoizedIsInitialized = (byte) 2;

    private AdExtensionDetails() {
    }

    static {
        AdExtensionDetails instance = new AdExtensionDetails();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        defaultInstance = instance;
        RuntimeMessage.registerDefaultInstance(AdExtensionDetails.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3 -> new AdExtensionDetails();
            case 4 -> new AdExtensionDetailsBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> GeneratedMessageLite.getParserForClass(AdExtensionDetails.class);
            default -> null;
        };
    }
}
