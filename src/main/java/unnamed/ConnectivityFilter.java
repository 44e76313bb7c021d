/*
 * Keeps the values of a connectivity stream that say the device is connected (true).
 */
package unnamed;

public final class ConnectivityFilter implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
