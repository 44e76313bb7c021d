/*
 * Picks from an error's extras the ones of one type: the test passes for an instance of the type
 * given at construction (so a stream of extras filtered by it finds the first such extra).
 */
package unnamed;

import java.util.function.Predicate;

public final class ExtraDataFilter implements Predicate {
    public final Class type;

    public ExtraDataFilter(Class type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object extra) {
        return type.isInstance(extra);
    }
}
