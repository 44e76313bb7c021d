/*
 * Supplies a fixed-size, one-element list with the tracked slot's request; AdPlaybackTracker
 * passes it when dispatching a slot that playback has left.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.Supplier;

public final class TrackedSlotSupplier implements Supplier {
    public final TrackedSlot trackedSlot;

    public TrackedSlotSupplier(TrackedSlot trackedSlot) {
        this.trackedSlot = trackedSlot;
    }

    @Override
    public final Object get() {
        return Arrays.asList(this.trackedSlot.slot);
    }
}
