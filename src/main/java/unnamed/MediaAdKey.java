/*
 * The key under which a media layout keeps the MediaAd it plays; its class is the key of the
 * entry in the ad context map, the ad its value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;

public final class MediaAdKey implements SlotMetadataEntry {
    public final MediaAd mediaAd;

    public MediaAdKey(MediaAd mediaAd) {
        this.mediaAd = mediaAd;
    }

    @Override
    public Object value() {
        return this.mediaAd;
    }
}
