/*
 * Keeps the values of a network data stream that say data comes (true).
 */
package unnamed;

public final class NetworkDataFilter implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
