/*
 * Supplies a new empty TreeSet on each call.
 */
package unnamed;

import java.util.TreeSet;
import java.util.function.Supplier;

public final class TreeSetSupplier implements Supplier {
    @Override
    public final Object get() {
        // The set uses natural ordering, so its elements must be mutually comparable.
        return new TreeSet<>();
    }
}
