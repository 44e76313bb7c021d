package unnamed;

/**
 * The renderer context that ExperimentValues caches beside the client config: the ads config the
 * slot factory reads its switches from. Its wire numbers are not shown, so the message info lists
 * none.
 */
public final class RendererContext extends GeneratedMessageLite {
    public static final RendererContext DEFAULT_INSTANCE;
    public AdsConfig adsConfig;
    private byte memoizedIsInitialized = (byte) 2;

    private RendererContext() {
    }

    static {
        RendererContext instance = new RendererContext();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RendererContext.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new RendererContext();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RendererContext.class);
            default -> null;
        };
    }
}
