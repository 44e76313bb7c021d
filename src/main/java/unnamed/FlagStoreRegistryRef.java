/*
 * Wraps one FlagStoreRegistry reference that is set once and never changes.
 */
package unnamed;

public final class FlagStoreRegistryRef {
    public final FlagStoreRegistry registry;

    public FlagStoreRegistryRef(FlagStoreRegistry registry) {
        this.registry = registry;
    }
}
