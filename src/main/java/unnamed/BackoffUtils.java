/*
 * Helpers of the exponential backoff calculator: the retry config it falls back to, and the check a
 * supplied config must pass. The retry config holds no backoff fields of its own, so a config is
 * valid when it turns retrying on with a positive timeout; the fallback is the default config,
 * which leaves retrying off.
 */
package unnamed;

public final class BackoffUtils {
    public static final RetryConfig defaultConfig = RetryConfig.DEFAULT_INSTANCE;

    private BackoffUtils() {
    }

    public static boolean isValid(RetryConfig config) {
        return config != null && config.enabled && config.timeoutMs > 0;
    }
}
