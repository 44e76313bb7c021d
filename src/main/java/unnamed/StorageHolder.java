package unnamed;

/**
 * Holds the data directory cache that storage metrics read.
 */
public final class StorageHolder {
    public final DataDirCache cache;

    public StorageHolder(DataDirCache cache) {
        this.cache = cache;
    }
}
