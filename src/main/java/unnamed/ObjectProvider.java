/*
 * Each get call returns a fresh DefaultElementSource; nothing is cached.
 */
package unnamed;

public final class ObjectProvider implements Factory {
    @Override
    public final Object get() {
        return new DefaultElementSource();
    }
}
