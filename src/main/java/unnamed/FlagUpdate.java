/*
 * An update of a phenotype flag store's flags, as the store caches it: whether it went stale and
 * its metadata (its state, 3 when its source was invalidated, and whether a change to the flags
 * refreshes the store).
 */
package unnamed;

public final class FlagUpdate {
    public volatile boolean stale;
    public final FlagUpdateMetadata metadata;

    public FlagUpdate(FlagUpdateMetadata metadata) {
        this.metadata = metadata;
    }
}
