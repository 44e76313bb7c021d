/*
 * Factory that returns a new, empty CacheHolder on every get call.
 */
package unnamed;

public final class CacheProvider implements Factory {
    @Override
    public final Object get() {
        return new CacheHolder();
    }
}
