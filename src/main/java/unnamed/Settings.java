package unnamed;

/**
 * Settings of a panel or player feature: the flags its readers check (pause on tap, dismissal, end
 * time, controls) with their presence bits and version. A message: toBuilder() gives a
 * SettingsBuilder on a copy; its message fields are dismissalAllowed and dismissalForced, whose
 * presence bits are bits 2 and 3 of bitField0.
 */
public class Settings extends RuntimeMessage {
    public static final Settings DEFAULT_INSTANCE;
    public boolean skipBlockedPanels;
    public int bitField0_;
    public int skipBlockedPanelsThreshold_;
    public int bitField0;
    public boolean dismissalAllowed;
    public int version;
    public ClientContext config;
    public boolean dismissalForced;
    public int pollInterval;
    public static final Settings defaultInstance;
    public boolean pauseOnTap;
    public boolean showEndTime;
    public boolean hideControls;
    public boolean keepVisible;
    public boolean featureEnabled;
    public RootSettings rootSettings;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        Settings instance = new Settings();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        RuntimeMessage.registerDefaultInstance(Settings.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0003\u0004\u0002\0\0\0\u0003\u1007\u0002\u0004\u1007\u0003", new Object[] {"bitField0", "dismissalAllowed", "dismissalForced"});
            case 3:
                return new Settings();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(Settings.class);
            default:
                return null;
        }
    }

    public boolean isFeatureEnabled() {
        return this.featureEnabled;
    }

    public RootSettings getRootSettings() {
        return rootSettings;
    }
}

