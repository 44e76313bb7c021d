/*
 * The slot renderer of a survey ad, held in the survey renderer's content under
 * SurveySlotExtension: the id of the layout whose slot renderer is merged onto it (AdFactory). No
 * file shows the wire number; layoutId is field 1.
 */
package unnamed;

public final class SurveySlotRenderer extends GeneratedMessageLite {
    public static final SurveySlotRenderer DEFAULT_INSTANCE;
    public String layoutId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private SurveySlotRenderer() {
    }

    static {
        SurveySlotRenderer instance = new SurveySlotRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SurveySlotRenderer.class, instance);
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
                    new Object[] {"layoutId"});
            case NEW_MUTABLE_INSTANCE -> new SurveySlotRenderer();
            case NEW_BUILDER -> new SurveySlotRendererBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SurveySlotRenderer.class);
            default -> null;
        };
    }
}
