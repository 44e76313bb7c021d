/*
 * The metadata entry under which an ad slot keeps the live stream cue point its break was made
 * for; its class is the key, the cue point its value.
 */
package unnamed;

public final class CuepointKey implements SlotMetadataEntry {
    public final Cuepoint cuepoint;

    public CuepointKey(Cuepoint cuepoint) {
        this.cuepoint = cuepoint;
    }

    @Override
    public Object value() {
        return this.cuepoint;
    }
}
