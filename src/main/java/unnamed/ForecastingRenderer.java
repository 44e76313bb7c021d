package unnamed;

/**
 * The server's forecasting renderer of an ad break, which a forecasting slot carries as a param.
 * No file reads a field of it, so the message info lists none and parsing keeps every field as an
 * unknown one. The break id a request slot carries (AdBreakId) is one: the slot builders hand it
 * to AdSlotFactory.createForecastingSlot as the renderer.
 */
public class ForecastingRenderer extends GeneratedMessageLite {
    public static final ForecastingRenderer DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    ForecastingRenderer() {
    }

    static {
        ForecastingRenderer instance = new ForecastingRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ForecastingRenderer.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new ForecastingRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ForecastingRenderer.class);
            default -> null;
        };
    }
}
