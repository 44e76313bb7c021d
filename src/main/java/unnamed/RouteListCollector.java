/*
 * Supplies the mutable list that RouteListManager.buildRouteItemList gathers the ranked routes of
 * its sorted mode into; the system route may then be put at its head.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class RouteListCollector implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList();
    }
}
