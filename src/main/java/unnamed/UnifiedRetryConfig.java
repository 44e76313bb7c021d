package unnamed;

/**
 * The retry section of the client's network config; DEFAULT stands in when the config has none.
 */
public final class UnifiedRetryConfig {
    public static final UnifiedRetryConfig DEFAULT = new UnifiedRetryConfig();
}
