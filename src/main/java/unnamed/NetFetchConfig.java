package unnamed;

/**
 * The settings of the playback net fetcher: whether the Envoy fetcher is tried (useEnvoy) and
 * whether it is enabled.
 */
public final class NetFetchConfig {
    public static final NetFetchConfig DEFAULT_INSTANCE = new NetFetchConfig();

    public boolean useEnvoy;
    public boolean envoyEnabled;
}
