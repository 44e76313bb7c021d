package unnamed;

/**
 * The metadata of a system health event, which Telemetry fills in before the event is logged. No
 * file reads or sets a field of it, so the message info lists none and parsing keeps every field
 * as an unknown one.
 */
public final class ThermalMetadata extends GeneratedMessageLite {
    public static final ThermalMetadata DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ThermalMetadata() {
    }

    static {
        ThermalMetadata instance = new ThermalMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThermalMetadata.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ThermalMetadata();
            case NEW_BUILDER -> new ThermalMetadataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ThermalMetadata.class);
            default -> null;
        };
    }
}
