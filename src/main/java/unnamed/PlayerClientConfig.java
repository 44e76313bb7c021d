package unnamed;

/**
 * The player part of the client config: its logging config, null when unset.
 */
public final class PlayerClientConfig {
    public static final PlayerClientConfig DEFAULT = new PlayerClientConfig();

    public PlayerLoggingConfig loggingConfig;
}
