/*
 * The metadata entry under which a slot or layout keeps the instream ad break it was made for; its
 * class is the key, the break its value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;

public final class AdBreakEntry implements SlotMetadataEntry {
    public final InstreamAdBreak adBreak;

    public AdBreakEntry(InstreamAdBreak adBreak) {
        this.adBreak = adBreak;
    }

    @Override
    public Object value() {
        return this.adBreak;
    }
}
