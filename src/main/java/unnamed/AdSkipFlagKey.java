/*
 * The metadata entry under which an entered slot's trigger metadata keeps its skip flag; its class
 * is the key, the flag its value.
 */
package unnamed;

public final class AdSkipFlagKey implements SlotMetadataEntry {
    public final Boolean skip;

    public AdSkipFlagKey(Boolean skip) {
        this.skip = skip;
    }

    @Override
    public Object value() {
        return this.skip;
    }
}
