/*
 * The metadata entry under which a slot or layout keeps whether its playback has server-stitched ads (DAI); its
 * class is the key, the flag its value.
 */
package unnamed;

public final class DaiEnabledParam implements SlotMetadataEntry {
    public final Boolean daiEnabled;

    public DaiEnabledParam(Boolean daiEnabled) {
        this.daiEnabled = daiEnabled;
    }

    @Override
    public Object value() {
        return this.daiEnabled;
    }
}
