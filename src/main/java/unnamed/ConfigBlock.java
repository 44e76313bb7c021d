package unnamed;

/**
 * A client config block: the client config once cached, else the stream whose first value is the
 * current client config.
 */
public final class ConfigBlock {
    public volatile ClientConfig cachedConfig;
    public ConfigStream flowable;
}
