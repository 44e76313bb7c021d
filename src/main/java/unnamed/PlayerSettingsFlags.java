package unnamed;

/**
 * Settings flags of the player settings (PlayerConfigProto.settingsFlags): how many items ahead
 * the media sources preload and prefetch (0 for the builder's default) and the extended mode
 * switch. Its wire layout is not known, so a parsed message leaves every field unset; an unset
 * message is read as the default instance.
 */
public final class PlayerSettingsFlags {
    public static final PlayerSettingsFlags DEFAULT_INSTANCE = new PlayerSettingsFlags();
    public static final PlayerSettingsFlags DEFAULT = DEFAULT_INSTANCE;

    public int preloadLevel;
    public int prefetchLevel;
    public boolean extendedMode;
}
