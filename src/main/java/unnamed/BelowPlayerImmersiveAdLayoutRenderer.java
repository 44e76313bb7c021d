package unnamed;

/**
 * The renderer of an immersive below-player ad layout: the content holding its engagement panels,
 * its layout metadata, its player config (presence bit 4) and its normal and skip exit triggers.
 * Its wire numbers are not shown, so the message info lists none.
 */
public final class BelowPlayerImmersiveAdLayoutRenderer extends GeneratedMessageLite {
    public static final BelowPlayerImmersiveAdLayoutRenderer DEFAULT_INSTANCE;
    public int bitField0;
    public ExtendableRenderer panelsContent;
    public LayoutMetadata layoutMetadata;
    public PlayerConfigMessage playerConfig;
    public java.util.List exitNormalTriggers = java.util.Collections.emptyList();
    public java.util.List exitSkipTriggers = java.util.Collections.emptyList();
    private byte memoizedIsInitialized = (byte) 2;

    private BelowPlayerImmersiveAdLayoutRenderer() {
    }

    static {
        BelowPlayerImmersiveAdLayoutRenderer instance = new BelowPlayerImmersiveAdLayoutRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BelowPlayerImmersiveAdLayoutRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new BelowPlayerImmersiveAdLayoutRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BelowPlayerImmersiveAdLayoutRenderer.class);
            default -> null;
        };
    }
}
