package unnamed;

/**
 * The retry and error settings of playback: whether retry is enabled, its timeout, and the flags that
 * skip the error dialog, the reset and the screen receiver.
 */
public class RetryConfig {
    public static final RetryConfig defaultInstance = new RetryConfig();
    public static final RetryConfig DEFAULT = defaultInstance;
    public boolean enabled;
    public boolean skipErrorDialog;
    public int presenceBits;
    public long timeoutMs;
    public boolean prefetchEnabled;
    /** Whether prefetch requests are turned off (PrefetchTask then ends a prefetch with state 5). */
    public boolean prefetchDisabled;
    /** Whether a started Onesie request skips its preload (OnesieRequestManager). */
    public boolean disabled;
    public boolean skipReset;
    public static final RetryConfig DEFAULT_INSTANCE = defaultInstance;
    public boolean disableScreenReceiver;
    /** The server's retry policy of requests (WatchService); none unless the config carries one. */
    public RetryPolicy retryPolicy;
}

