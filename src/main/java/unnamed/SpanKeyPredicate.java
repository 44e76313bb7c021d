/*
 * Matches a CacheSpan whose spanKey() equals the key given at construction. It lets span
 * collections be filtered or searched for one exact key.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SpanKeyPredicate implements Predicate {
    public final String key;

    public SpanKeyPredicate(String str) {
        this.key = str;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // This is an exact equals comparison on spanKey(), with no prefix or case folding, so only
        // a full key match passes.
        return ((CacheSpan) obj).spanKey().equals(key);
    }
}
