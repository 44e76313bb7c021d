/*
 * Matches a cache span (CacheSpanKey) whose spanKey() equals the key given at construction. It lets span
 * collections be filtered or searched for one exact key.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class SpanKeyPredicate implements Predicate {
    public final String key;

    public SpanKeyPredicate(String str) {
        this.key = str;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // This is an exact equals comparison on spanKey(), with no prefix or case folding, so only
        // a full key match passes.
        return ((CacheSpanKey) obj).spanKey().equals(key);
    }
}
