/*
 * Where a phenotype flag store's flags come from; each source has its own bit in a mask of loaded
 * sources. The stores name only FILE (the flags persisted on the device), so it is the one source
 * here, bit 0.
 */
package unnamed;

public enum FlagStoreSource {
    FILE(0);

    public final int bit;

    FlagStoreSource(int bit) {
        this.bit = bit;
    }
}
