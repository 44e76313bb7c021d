package unnamed;

/**
 * A renderer of one of several kinds (a oneof): rendererCase is the field number of the kind set
 * (for example 65153809 for a ButtonRenderer, 64657230 for a MessageRenderer), renderer the
 * message itself; 0 and null when none is set.
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class RendererWrapper extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final RendererWrapper DEFAULT_INSTANCE;
    public static final RendererWrapper DEFAULT;
    public int rendererCase;
    public Object renderer;
    private byte memoizedIsInitialized = (byte) 2;

    private RendererWrapper() {
    }

    static {
        RendererWrapper instance = new RendererWrapper();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        RuntimeMessage.registerDefaultInstance(RendererWrapper.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new RendererWrapper();
            case 4 -> new RendererWrapperBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(RendererWrapper.class);
            default -> null;
        };
    }
}
