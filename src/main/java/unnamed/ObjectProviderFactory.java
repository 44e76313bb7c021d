/*
 * Every get call returns a new DefaultElementSource; no instance is reused.
 */
package unnamed;

/**
 * Factory for creating default element sources.
 */
public final class ObjectProviderFactory implements Factory {
    @Override
    public final Object get() {
        return new DefaultElementSource();
    }
}
