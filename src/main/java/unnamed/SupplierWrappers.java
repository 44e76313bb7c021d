package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Wraps a supplier so that it computes its value once, on the first get, and returns that value
 * afterwards (Guava's memoizing supplier).
 */
public final class SupplierWrappers {
    private SupplierWrappers() {}

    public static Supplier wrap(Supplier supplier) {
        return Suppliers.memoize(supplier);
    }
}
