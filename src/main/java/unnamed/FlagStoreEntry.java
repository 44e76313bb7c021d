package unnamed;

/**
 * Registry map value that wraps exactly one FlagStore.
 */
final class FlagStoreEntry {
    public final FlagStore store;

    public FlagStoreEntry(FlagStore store) {
        this.store = store;
    }
}
