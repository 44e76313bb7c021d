/*
 * Builds the slots for a remote video ad once its media layout is entered (a type-4 request),
 * when AdSlotEventDispatcher asks for them. A remote ad has no watch-next load started for it, so
 * of the builder's slots it gets the one that needs none: the watch-next slot (the in-player slot
 * is for local video ads only). Each call returns a new mutable list.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class RemoteAdSupplier implements Supplier {
    public final InstreamSlotBuilder slotManager;
    public final AdSlotRequest slot;
    public final PlaybackState layout;
    public final RemoteVideoAd remoteVideoAd;

    public RemoteAdSupplier(InstreamSlotBuilder slotBuilder, AdSlotRequest slot, PlaybackState layout, RemoteVideoAd remoteVideoAd) {
        this.slotManager = slotBuilder;
        this.slot = slot;
        this.layout = layout;
        this.remoteVideoAd = remoteVideoAd;
    }

    @Override
    public final Object get() {
        List slots = new ArrayList();
        this.slotManager.addWatchNextSlot(slots, this.slot, this.layout, this.remoteVideoAd);
        return slots;
    }
}
