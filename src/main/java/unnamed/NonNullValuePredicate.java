/*
 * Tests whether a ValueSource's getValue result is non-null; an argument of another type fails the
 * cast.
 */
package unnamed;

public final class NonNullValuePredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return ((ValueSource) obj).getValue() != null;
    }
}
