/*
 * Holder for a single FlagStoreRegistry reference, fixed at construction.
 */
package unnamed;

public final class FlagStoreRef {
    public final FlagStoreRegistry registry;

    public FlagStoreRef(FlagStoreRegistry registry) {
        this.registry = registry;
    }
}
