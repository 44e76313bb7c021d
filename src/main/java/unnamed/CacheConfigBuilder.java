package unnamed;

/**
 * Starts from CacheConfig's shared default instance.
 */
public final class CacheConfigBuilder extends Builder implements MessageLiteOrBuilder {
    public CacheConfigBuilder() {
        super(CacheConfig.DEFAULT_INSTANCE);
    }
}
