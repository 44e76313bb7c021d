package unnamed;

/**
 * The spec of an image to load (an account's avatar): the image loader reads it, nothing in the
 * tree reads a field of it, so the message info lists none. DEFAULT is the empty spec.
 */
public final class ImageSpec extends GeneratedMessageLite {
    public static final ImageSpec DEFAULT_INSTANCE;
    public static final ImageSpec DEFAULT;
    private byte memoizedIsInitialized = (byte) 2;

    private ImageSpec() {
    }

    static {
        ImageSpec instance = new ImageSpec();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ImageSpec.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ImageSpec();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ImageSpec.class);
            default -> null;
        };
    }
}
