package unnamed;

/**
 * The hot config message the ad, surface and executor code reads from its ClientContext: the
 * experiment flag map (which readers name config, configMap, experimentConfig, experimentFlags or
 * experiments), the ad settings (flags), the client settings and the client's media flags
 * (clientConfig, which holds the media fetch hot config). DEFAULT_INSTANCE is the empty
 * message readers fall back to.
 */
public final class AdInfoMessage {
    public static final AdInfoMessage DEFAULT_INSTANCE = new AdInfoMessage();
    public static final AdInfoMessage DEFAULT = DEFAULT_INSTANCE;
    public static final AdInfoMessage defaultInstance = DEFAULT_INSTANCE;

    public ConfigMap config;
    public ConfigMap configMap;
    public ConfigMap experimentConfig;
    public ConfigMap experimentFlags;
    public ConfigMap experiments;
    public Settings2 flags;
    public ClientSettings clientSettings;
    public ExperimentFlags clientConfig;
}
