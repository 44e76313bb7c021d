package unnamed;

/**
 * The app's logging client: init() sets up the shared instance from a config, build() hands it
 * out. callbacks are told as logs are sent.
 */
public final class ClearcutLogger {
    public static volatile ClearcutLogger instance;

    public final ClearcutLogConfig config;
    public TransportCallbacks callbacks;
    /** Whom this client logs as (set by its owner); see LoggerIdentity.DEIDENTIFIED. */
    public LoggerIdentity identity;

    private ClearcutLogger(ClearcutLogConfig config) {
        this.config = config;
    }

    public static synchronized void init(ClearcutLogConfig config) {
        instance = new ClearcutLogger(config);
    }

    public static ClearcutLogger build() {
        ClearcutLogger logger = instance;
        if (logger == null) {
            throw new IllegalStateException("ClearcutLogger.init was not called");
        }
        return logger;
    }
}
