/*
 * The renderer of a survey ad, as an ad break's request slot carries it (AdFactory merges it): its
 * layout id (presence bit 0x800), the payload it hands the ad (bit 0x80) and its content (bit 2),
 * whose SurveySlotExtension holds the survey's slot renderer. No file shows the wire numbers; the
 * fields are numbered in the order AdFactory names them (layoutId 1, content 2). The payload is the
 * app's ByteString, no schema field: AdFactory copies it itself.
 */
package unnamed;

public final class SurveyAdRenderer extends GeneratedMessageLite {
    public static final SurveyAdRenderer DEFAULT_INSTANCE;
    public int presenceBits;
    public String layoutId = "";
    public ByteString payload = ByteString.EMPTY;
    public AdExtensionDetails content;
    private byte memoizedIsInitialized = (byte) 2;

    private SurveyAdRenderer() {
    }

    static {
        SurveyAdRenderer instance = new SurveyAdRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SurveyAdRenderer.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u000b\u0002\u1009\u0001",
                    new Object[] {"presenceBits", "layoutId", "content"});
            case NEW_MUTABLE_INSTANCE -> new SurveyAdRenderer();
            case NEW_BUILDER -> new SurveyAdRendererBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SurveyAdRenderer.class);
            default -> null;
        };
    }
}
