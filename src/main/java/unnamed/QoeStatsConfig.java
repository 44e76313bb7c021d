/*
 * The QoE stats config of the hot config: the features it switches on (featureFlags, read
 * through EMPTY as QoeConfigFlag values).
 */
package unnamed;

public final class QoeStatsConfig extends RuntimeMessage {
    public static final QoeStatsConfig DEFAULT_INSTANCE;
    public static final QoeStatsConfig DEFAULT;

    /**
     * Reads an entry of featureFlags as a QoeConfigFlag. The enum's wire numbers are not known
     * here, so an entry is a flag itself; anything else reads as null.
     */
    public static final EnumListConverter EMPTY = entry -> entry instanceof QoeConfigFlag ? entry : null;

    public EnumValueList featureFlags = new EnumValueList();
    /*
     * What QoeStatsClient reads to create a session. No file shows their wire numbers, so they stay
     * out of the wire schema, as featureFlags does (a parsed config keeps them unset): flagBits
     * (bit 4: build a session from trackingUrlConfig when the response gives no tracking URL),
     * trackingEnabled (no error logged for a missing tracking URL), adsConfig (sessions for a
     * content owner), qualityMode (0, 1, 2: the clock a session takes), and whether a session
     * records the display size and the device name.
     */
    public int flagBits;
    public boolean trackingEnabled;
    public TrackingUrlConfig trackingUrlConfig;
    public AdsConfig adsConfig;
    public int qualityMode;
    public boolean logDisplaySize;
    public boolean logDevice;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        QoeStatsConfig defaultInstance = new QoeStatsConfig();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT = defaultInstance;
        RuntimeMessage.registerDefaultInstance(QoeStatsConfig.class, defaultInstance);
    }

    private QoeStatsConfig() {
    }

    public static QoeStatsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
        // fields is not known here, so parsing keeps every field as an unknown one.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new QoeStatsConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(QoeStatsConfig.class);
            default:
                return null;
        }
    }
}
