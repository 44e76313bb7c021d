/*
 * Supplies a fixed-size, one-element list holding the slot given at construction, for use as a
 * dispatch supplier.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.Supplier;

public final class SingleSlotListSupplier implements Supplier {
    public final AdSlotRequest slot;

    public SingleSlotListSupplier(AdSlotRequest slot) {
        this.slot = slot;
    }

    @Override
    public final Object get() {
        return Arrays.asList(this.slot);
    }
}
