/*
 * The renderer of a feature overlay on the player, as a server-rendered ad's overlay layer holds it
 * (ServerRenderingAdStep, InPlayerAdLayoutHandler): its overlay identifier. No file shows the wire
 * number; overlayIdentifier is field 1.
 */
package unnamed;

public final class FeaturePlayerOverlayRenderer extends GeneratedMessageLite {
    public static final FeaturePlayerOverlayRenderer DEFAULT_INSTANCE;
    public String overlayIdentifier = "";
    private byte memoizedIsInitialized = (byte) 2;

    private FeaturePlayerOverlayRenderer() {
    }

    static {
        FeaturePlayerOverlayRenderer instance = new FeaturePlayerOverlayRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FeaturePlayerOverlayRenderer.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                    new Object[] {"overlayIdentifier"});
            case NEW_MUTABLE_INSTANCE -> new FeaturePlayerOverlayRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FeaturePlayerOverlayRenderer.class);
            default -> null;
        };
    }
}
