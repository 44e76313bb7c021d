/*
 * Posted on the event dispatcher when an ad starts: the ad, its layout and its slot.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;

public final class AdStartedEvent {
    public final PlayerAd ad;
    public final AdLayout layout;
    public final SlotInfo slot;

    public AdStartedEvent(PlayerAd ad, AdLayout layout, SlotInfo slot) {
        this.ad = ad;
        this.layout = layout;
        this.slot = slot;
    }
}
