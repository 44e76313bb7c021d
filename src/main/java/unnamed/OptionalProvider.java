/*
 * Provides the one instance it was bound to, which may be absent (an empty Optional or null) for
 * an optional binding; the generated factories also hold it as their Provider2 delegate.
 */
package unnamed;

public final class OptionalProvider implements BindingProvider, Provider2 {
    public final Object instance;

    public OptionalProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
