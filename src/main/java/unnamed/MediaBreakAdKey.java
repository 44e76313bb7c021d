/*
 * The metadata entry under which a media-break layout keeps the MediaBreakAd it shows (read before BreakAdKey); its class is the key of the entry, the held object its value.
 */
package unnamed;

public final class MediaBreakAdKey implements SlotMetadataEntry {
    public final Object ad;

    public MediaBreakAdKey(Object ad) {
        this.ad = ad;
    }

    @Override
    public Object value() {
        return this.ad;
    }
}
