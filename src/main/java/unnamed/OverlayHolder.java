/*
 * The in-player ad layout renderer that a slot's renderer content holds under
 * SurveyAdExtensions.extension: its overlay details hold the survey renderer (OverlayExtension),
 * the payload (ServerRenderingAdStep) or the organic media player renderer (InPlayerAdLayoutHandler,
 * which names it RendererWrapper). No file shows the wire number; overlayDetails is field 1.
 */
package unnamed;

public final class OverlayHolder extends GeneratedMessageLite {
    public static final OverlayHolder DEFAULT_INSTANCE;
    public AdExtensionDetails overlayDetails;
    private byte memoizedIsInitialized = (byte) 2;

    private OverlayHolder() {
    }

    static {
        OverlayHolder instance = new OverlayHolder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OverlayHolder.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                    new Object[] {"overlayDetails"});
            case NEW_MUTABLE_INSTANCE -> new OverlayHolder();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(OverlayHolder.class);
            default -> null;
        };
    }
}
