package unnamed;

/**
 * A provider that stands in for a binding before it exists and forwards to it afterwards (the role
 * of a delegate factory). The component sets {@link #a} once; asking before that is a wiring error.
 */
public final class ForwardingFactory implements Factory {
    public ComponentProvider a;

    @Override
    public Object get() {
        ComponentProvider delegate = a;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
