package unnamed;

/**
 * A provider that forwards to the provider of a binding supplied from outside the component (an
 * instance or optional binding); the component sets {@link #delegate} once, and asking before
 * that is a wiring error.
 */
public final class ProvidedHolder implements Provider2 {
    public ComponentProvider delegate;

    @Override
    public Object get() {
        ComponentProvider provider = this.delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
