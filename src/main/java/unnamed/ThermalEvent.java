package unnamed;

/**
 * A system health metric: one measurement of the app's health, such as a thermal change (its
 * metadata, bit 2, and thermalDetail, bit 0x200000, of bitField) or the profile of a traced operation
 * (profile, bit 0x10000). No file shows the wire numbers: profile is 1, metadata 2 and thermalDetail
 * 3.
 */
public final class ThermalEvent extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ThermalEvent DEFAULT_INSTANCE;
    public int bitField;
    public ProfileMessage profile;
    public ThermalMetadata metadata;
    public ThermalDetail thermalDetail;
    private byte memoizedIsInitialized = (byte) 2;

    private ThermalEvent() {
    }

    static {
        ThermalEvent defaultInstance = new ThermalEvent();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ThermalEvent.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
                    + "\u0001\u1009\u0010\u0002\u1009\u0001\u0003\u1009\u0015",
                    new Object[] {"bitField", "profile", "metadata", "thermalDetail"});
            case 3 -> new ThermalEvent();
            case 4 -> new ThermalEventBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ThermalEvent.class);
            default -> null;
        };
    }
}
