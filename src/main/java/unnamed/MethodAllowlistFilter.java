package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Accepts only a fixed set of MdxMethod constants, chosen by ordinal. Reordering or inserting
 * constants in MdxMethod silently changes which methods pass.
 */
public final class MethodAllowlistFilter implements Predicate {
    public MethodAllowlistFilter() {
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Any element that is not an MdxMethod throws ClassCastException. For example, ordinal 73
        // passes, while 70 and 76 do not.
        MdxMethod method = (MdxMethod) obj;
        int ordinal = method.ordinal();
        // Allowed methods, identified by their position in MdxMethod.
        return ordinal == 11 || ordinal == 25 || (ordinal >= 71 && ordinal <= 75);
    }
}
