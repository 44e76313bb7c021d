package unnamed;

/**
 * The logging config of the player: whether the player's state logger logs in detail.
 */
public final class PlayerLoggingConfig {
    public static final PlayerLoggingConfig DEFAULT = new PlayerLoggingConfig();

    public boolean detailedLogging;
}
