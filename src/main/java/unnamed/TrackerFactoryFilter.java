/*
 * Keeps the tracker factories TrackerFactoryMapper found (drops the nulls it gives for other
 * bindings).
 */
package unnamed;

import java.util.function.Predicate;

public final class TrackerFactoryFilter implements Predicate {
    @Override
    public final boolean test(Object factory) {
        return factory != null;
    }
}
