package unnamed;

/**
 * The measurement service's keeper of the apps' remote (EES) configs: it reads stored configs from
 * the service's event database, builds a config from its stored bytes, keeps built configs by app
 * id and fetches an app's config. It logs through the loggers of the service registry, and it
 * answers only once initialized.
 */
public abstract class ReferrerService {
    public boolean initialized;
    /** The measurement service whose event database holds the stored configs. */
    public AppMeasurementService registry;
    /** The registry whose loggers the config code writes to. */
    public ServiceRegistry featureFlagsProvider;
    /** The built configs (EesConfig) by app id, as storeConfig keeps them. */
    public LruCache2 authServiceProvider;
    /** The local store of configs, bound by LocalStorageLoader. */
    public Object configStore;

    /** The config of an app, built from the bytes the database stored for it. */
    public abstract Object buildConfig(String appId, byte[] data);

    /** Keeps the built config of an app. */
    public abstract void storeConfig(String appId, Object config);

    /** The config of an app, fetched for it. */
    public abstract Object fetchConfig(String appId);
}
