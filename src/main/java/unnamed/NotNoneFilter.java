/*
 * Accepts any StateKind other than NONE; a null value also passes.
 */
package unnamed;

public final class NotNoneFilter implements Predicate2 {

    @Override
    public final boolean test(Object value) {
        return ((StateKind) value) != StateKind.NONE;
    }
}
