/*
 * The metadata entry under which an in-player slot keeps its media ad;
 * InstreamSlotBuilder.onLayoutEntered loads the ad under it when a layout has no MediaAdKey. Its
 * class is the key, the ad its value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;

public final class FallbackMediaAdKey implements SlotMetadataEntry {
    public final MediaAd mediaAd;

    public FallbackMediaAdKey(MediaAd mediaAd) {
        this.mediaAd = mediaAd;
    }

    @Override
    public Object value() {
        return this.mediaAd;
    }
}
