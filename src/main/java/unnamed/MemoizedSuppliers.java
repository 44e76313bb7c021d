package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Suppliers that compute their value once, on the first get (Guava's memoizing supplier).
 */
public final class MemoizedSuppliers {
    private MemoizedSuppliers() {}

    public static Supplier memoize(Supplier supplier) {
        return Suppliers.memoize(supplier);
    }
}
