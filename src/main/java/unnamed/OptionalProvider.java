/*
 * Provides the one instance it was bound to, which may be absent (an empty Optional or null) for
 * an optional binding.
 */
package unnamed;

public final class OptionalProvider implements BindingProvider {
    public final Object instance;

    public OptionalProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
