/*
 * Factory that creates a new EmptyHolder on every get() call and never caches it.
 */
package unnamed;

public final class EmptyHolderProvider implements Factory {
    @Override
    public final Object get() {
        return new EmptyHolder(0);
    }
}
