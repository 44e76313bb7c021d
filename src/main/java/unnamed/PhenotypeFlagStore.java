/*
 * The phenotype flag store of one config package, built from its options (the package-name
 * resolver and the names it covers). No phenotype service is reached here, so the flags of the
 * package give their defaults.
 */
package unnamed;

public final class PhenotypeFlagStore {
    public final FlagStoreOptions options;

    public PhenotypeFlagStore(FlagStoreOptions options) {
        this.options = options;
    }
}
