/*
 * Supplies a new, empty ArrayList: the collection RouteListManager.publishRoutes gathers the
 * filtered routes into (Collectors.toCollection), to which it then adds the default entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList();
    }
}
