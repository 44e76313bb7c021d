/*
 * Predicate over MdxMethod values that accepts a fixed set of enum positions.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class MethodAllowlistFilter implements Predicate {
    public MethodAllowlistFilter() {
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Input that is not an MdxMethod throws ClassCastException; seven ordinals pass, 11, 25
        // and 71 through 75, so inserting or reordering MdxMethod constants changes the result.
        MdxMethod method = (MdxMethod) obj;
        int ordinal = method.ordinal();
        // Allowed methods, identified by their position in MdxMethod.
        return ordinal == 11 || ordinal == 25 || (ordinal >= 71 && ordinal <= 75);
    }
}
