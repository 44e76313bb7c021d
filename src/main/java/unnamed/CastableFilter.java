/*
 * Accepts the FormatSelector objects whose isCastable returns true; and, negate and or use the
 * Predicate defaults. Passing test any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class CastableFilter implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return ((FormatSelector) obj).isCastable();
    }
}
