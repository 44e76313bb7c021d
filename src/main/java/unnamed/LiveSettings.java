/*
 * The live settings of the player config (PlayerConfigProto.liveSettings): the latency settings,
 * present when bit 0x4 of presentFields is set, and the live type (PlaybackStateReporter reads it
 * when bit 0x800 is set).
 */
package unnamed;

public final class LiveSettings extends RuntimeMessage {
    public static final LiveSettings defaultInstance;
    public int presentFields;
    public LatencySettings latency;
    public int liveType;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        LiveSettings instance = new LiveSettings();
        defaultInstance = instance;
        RuntimeMessage.registerDefaultInstance(LiveSettings.class, instance);
    }

    private LiveSettings() {
    }

    public static LiveSettings getDefaultInstance() {
        return defaultInstance;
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
                return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new LiveSettings();
            case 4:
                return new MessageBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return getParserForClass(LiveSettings.class);
            default:
                return null;
        }
    }
}
