/*
 * Posted on the event dispatcher when a media break has started: its ad and its slot.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;

public final class MediaBreakStartedEvent {
    public final MediaBreakAd ad;
    public final SlotInfo slot;

    public MediaBreakStartedEvent(MediaBreakAd ad, SlotInfo slot) {
        this.ad = ad;
        this.slot = slot;
    }
}
