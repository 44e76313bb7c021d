/*
 * The metadata entry under which an activated trigger carries the cue point found at the position
 * it fired at; its class is the key, the cue point its value.
 */
package unnamed;

public final class CueCondition implements SlotMetadataEntry {
    public final CuePoint cuePoint;

    public CueCondition(CuePoint cuePoint) {
        this.cuePoint = cuePoint;
    }

    @Override
    public Object value() {
        return this.cuePoint;
    }
}
