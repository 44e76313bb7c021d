/*
 * Passes only FlagStore entries that hold a value, so MessageParser never sees an absent one.
 */
package unnamed;

public final class PresentFilter implements Predicate2 {
    @Override
    public final boolean test(Object x) {
        return ((FlagStore) x).isPresent();
    }
}
