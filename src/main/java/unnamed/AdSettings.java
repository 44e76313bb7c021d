/*
 * The ad settings of the player config (PlayerConfigProto.adSettings, present when bit 0x20000 of
 * its presence bits is set): whether the ads are skippable, which PlaybackStateReporter reads for
 * a pending cue. No file shows their wire numbers, so, as in PlayerConfigProto, parsing keeps
 * every field as an unknown one.
 */
package unnamed;

public final class AdSettings extends RuntimeMessage {
    public static final AdSettings DEFAULT_INSTANCE;
    public boolean skippable;
    /**
     * The ids of the slots whose companion opportunity is enabled (WatchNextCallback adds companion
     * slots only for these); no file shows its field either, so none is parsed into it.
     */
    public java.util.Set enabledIds = java.util.Collections.emptySet();
    private byte memoizedIsInitialized = (byte) 2;

    static {
        AdSettings instance = new AdSettings();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(AdSettings.class, instance);
    }

    private AdSettings() {
    }

    public java.util.Set getEnabledIds() {
        return enabledIds;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new AdSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(AdSettings.class);
            default:
                return null;
        }
    }
}
