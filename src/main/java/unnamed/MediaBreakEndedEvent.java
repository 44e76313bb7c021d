/*
 * Posted on the event dispatcher when a media break has ended: its ad and its slot.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;

public final class MediaBreakEndedEvent {
    public final MediaBreakAd ad;
    public final SlotInfo slot;

    public MediaBreakEndedEvent(MediaBreakAd ad, SlotInfo slot) {
        this.ad = ad;
        this.slot = slot;
    }
}
