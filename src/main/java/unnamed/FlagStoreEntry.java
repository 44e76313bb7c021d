package unnamed;

/**
 * Registry map value that wraps exactly one PhenotypeFlagStore.
 */
final class FlagStoreEntry {
    public final PhenotypeFlagStore store;

    public FlagStoreEntry(PhenotypeFlagStore store) {
        this.store = store;
    }
}
