package unnamed;

/**
 * The client settings block of a config: the image and ads settings, the flag snapshot, the
 * experiment config, and whether the settings are enabled. settings is the shared instance the flag providers check.
 */
public final class ClientSettings {
    public static final ClientSettings DEFAULT_INSTANCE = new ClientSettings();
    public static final ClientSettings DEFAULT = DEFAULT_INSTANCE;
    public static final ClientSettings defaultInstance = DEFAULT_INSTANCE;
    public static final ClientSettings settings = DEFAULT_INSTANCE;

    public boolean enabled;
    /** The heartbeat settings (HeartbeatClient); null: HeartbeatSettings.DEFAULT. */
    public HeartbeatSettings heartbeat;
    public ImageSettings imageSettings;
    public AdsSettings adsSettings;
    public FlagSnapshot flagSnapshot;
    public ExperimentConfig experimentConfig;
}
