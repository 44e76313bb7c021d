/*
 * The metadata entry under which a survey interstitial's layout is marked to be offered to display listeners; its class is the key of the entry, the held object its value.
 */
package unnamed;

public final class SurveyOverrideKey implements SlotMetadataEntry {
    public final Object value;

    public SurveyOverrideKey(Object value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return this.value;
    }
}
