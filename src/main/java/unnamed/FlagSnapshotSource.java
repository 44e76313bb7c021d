package unnamed;

/**
 * Where a flag reader takes its config from: config is the client config snapshot the flags are
 * read from (null while none has arrived, which reads every flag as false), offset the base at
 * which its flag reads are counted.
 */
public final class FlagSnapshotSource {
    public int offset;
    public volatile ClientConfig config;

    /** The config as it stands now, without waiting: ClientConfig.DEFAULT while none has arrived. */
    public final ClientConfig snapshot() {
        ClientConfig current = this.config;
        return current != null ? current : ClientConfig.DEFAULT;
    }
}
