/*
 * The in-player ad layout renderer (the organic media player ad renderer) that a layout's renderer
 * holds under RendererExtensions.layoutRendererExtension: its renderer (presence bit 1), whose
 * extensions may hold the overlay payload, and its overlay (bit 2), whose extensions may hold the
 * player overlay layer. No file shows its wire numbers: they are 1 and 2 in the order its users
 * name them.
 */
package unnamed;

public final class InPlayerAdLayoutRenderer extends GeneratedMessageLite {
    public static final InPlayerAdLayoutRenderer DEFAULT_INSTANCE;
    public int bits;
    public AdExtensionDetails renderer;
    public AdExtensionDetails overlay;
    private byte memoizedIsInitialized = (byte) 2;

    private InPlayerAdLayoutRenderer() {
    }

    static {
        InPlayerAdLayoutRenderer instance = new InPlayerAdLayoutRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InPlayerAdLayoutRenderer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[] {"bits", "renderer", "overlay"});
            case NEW_MUTABLE_INSTANCE -> new InPlayerAdLayoutRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InPlayerAdLayoutRenderer.class);
            default -> null;
        };
    }
}
