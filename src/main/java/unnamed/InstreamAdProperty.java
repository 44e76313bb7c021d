/*
 * The metadata entry under which an instream slot keeps the ad it shows (InstreamAdImpl over the
 * media ad); its class is the key, the ad its value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;

public final class InstreamAdProperty implements SlotMetadataEntry {
    public final InstreamAdImpl instreamAd;

    public InstreamAdProperty(InstreamAdImpl instreamAd) {
        this.instreamAd = instreamAd;
    }

    @Override
    public Object value() {
        return this.instreamAd;
    }
}
