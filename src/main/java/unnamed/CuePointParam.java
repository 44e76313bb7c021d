/*
 * The metadata entry under which a slot or layout keeps the cue point of its ad break; its class is the key, the
 * cue point its value.
 */
package unnamed;

public final class CuePointParam implements SlotMetadataEntry {
    public final AdCuePoint cuePoint;

    public CuePointParam(AdCuePoint cuePoint) {
        this.cuePoint = cuePoint;
    }

    @Override
    public Object value() {
        return this.cuePoint;
    }
}
