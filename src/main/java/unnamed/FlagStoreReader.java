/*
 * The reader of one phenotype flag store: the shared config and the store's key (its name). An
 * update committed to it (FlagCommitTask) is the snapshot its flags are read from.
 */
package unnamed;

public final class FlagStoreReader {
    public final FlagStoreConfig config;
    public final Object key;
    public volatile FlagSnapshot committed;

    public FlagStoreReader(FlagStoreConfig config, Object key) {
        this.config = config;
        this.key = key;
    }
}
