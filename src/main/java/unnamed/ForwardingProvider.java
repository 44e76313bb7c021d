/*
 * A binding's provider that forwards to its delegate (the delegate factory of the binding, set once
 * by the component): the generated factories read the delegate directly, as SessionFactory2 reads
 * the identity provider's.
 */
package unnamed;

public final class ForwardingProvider implements Factory {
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
