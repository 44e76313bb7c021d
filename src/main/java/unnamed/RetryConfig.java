package unnamed;

/**
 * 
 */
public class RetryConfig {
    public static final RetryConfig defaultInstance = new RetryConfig();
    public static final RetryConfig DEFAULT = new RetryConfig();
    public boolean enabled;
    public boolean skipErrorDialog;
    public Object presenceBits;
    public Object timeoutMs;
    public boolean prefetchEnabled;
    public boolean skipReset;
    public static final RetryConfig DEFAULT_INSTANCE = new RetryConfig();
    public boolean disableScreenReceiver;
}

