package unnamed;

/**
 * One thermal change, as ThermalStatusListener reports it: how long the previous state lasted
 * (milliseconds), the previous snapshot and the new one. No file shows the wire numbers: they are
 * 1 to 3 in the order of the fields' presence bits (1, 2, 4).
 */
public final class ThermalDetail extends GeneratedMessageLite {
    public static final ThermalDetail DEFAULT_INSTANCE;
    public int bitField;
    public long durationMillis;
    public ThermalSnapshot lastState;
    public ThermalSnapshot currentState;
    private byte memoizedIsInitialized = (byte) 2;

    private ThermalDetail() {
    }

    static {
        ThermalDetail instance = new ThermalDetail();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThermalDetail.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
                            + "\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u1009\u0002",
                    new Object[] {"bitField", "durationMillis", "lastState", "currentState"});
            case NEW_MUTABLE_INSTANCE -> new ThermalDetail();
            case NEW_BUILDER -> new ThermalDetailBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ThermalDetail.class);
            default -> null;
        };
    }
}
