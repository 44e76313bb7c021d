/*
 * Supplies a fixed-size, one-element list holding the slot of the given ClientTrackedSlot, read
 * from the tracked slot's final field on each get().
 */
package unnamed;

import java.util.Arrays;
import java.util.function.Supplier;

public final class ClientSlotListSupplier implements Supplier {
    public final ClientTrackedSlot trackedSlot;

    public ClientSlotListSupplier(ClientTrackedSlot trackedSlot) {
        this.trackedSlot = trackedSlot;
    }

    @Override
    public final Object get() {
        return Arrays.asList(this.trackedSlot.slot);
    }
}
