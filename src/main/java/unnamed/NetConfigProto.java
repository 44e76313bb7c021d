package unnamed;

/**
 * The network config of the client config: the settings of the playback net fetcher, null when
 * unset.
 */
public final class NetConfigProto {
    public static final NetConfigProto DEFAULT_INSTANCE = new NetConfigProto();

    public NetFetchConfig netFetchConfig;
}
