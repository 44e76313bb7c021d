package unnamed;

/**
 * An extension of the client settings: the CSI endpoint config, null when unset.
 */
public final class ConfigExtension {
    public static final ConfigExtension DEFAULT_INSTANCE = new ConfigExtension();

    public CsiEndpointConfig csiEndpointConfig;
}
