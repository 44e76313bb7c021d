package unnamed;

/**
 * The state of the device at one moment, as ThermalMonitor.buildState records it: the snapshot's
 * state code (zero-based), the thermal status and low power mode (their enums' values), the source
 * index (zero-based), the screen brightness (-1 when unknown) and whether telemetry is on. No file
 * shows the wire numbers: they are 1 to 6 in the order of the fields' presence bits (1, 2, 4, 8,
 * 0x10, 0x20).
 */
public final class ThermalSnapshot extends GeneratedMessageLite {
    public static final ThermalSnapshot DEFAULT_INSTANCE;
    public int bitField;
    public int stateCode;
    public int thermalStatus;
    public int sourceIndex;
    public int screenBrightness;
    public int lowPowerMode;
    public boolean telemetryEnabled;
    private byte memoizedIsInitialized = (byte) 2;

    private ThermalSnapshot() {
    }

    static {
        ThermalSnapshot instance = new ThermalSnapshot();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThermalSnapshot.class, instance);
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
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000"
                            + "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002"
                            + "\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1007\u0005",
                    new Object[] {"bitField", "stateCode", "thermalStatus", "sourceIndex",
                            "screenBrightness", "lowPowerMode", "telemetryEnabled"});
            case NEW_MUTABLE_INSTANCE -> new ThermalSnapshot();
            case NEW_BUILDER -> new ThermalSnapshotBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ThermalSnapshot.class);
            default -> null;
        };
    }
}
