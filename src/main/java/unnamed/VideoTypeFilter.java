/*
 * Accepts only the FormatSelector objects whose getVideoType returns exactly 118; and, negate and
 * or use the Predicate defaults. Passing test any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class VideoTypeFilter implements Predicate {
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
        FormatSelector formatSelector = (FormatSelector) obj;
        CodecSet codecSet = CastManager.codecSet;
        return formatSelector.getVideoType() == 118;
    }
}
