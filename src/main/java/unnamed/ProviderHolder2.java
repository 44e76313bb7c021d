package unnamed;

/**
 * A provider that stands in for a binding before it exists and forwards to it afterwards (the role
 * of a delegate factory): the component sets {@link #delegate} once; asking before that is a
 * wiring error.
 */
public final class ProviderHolder2 implements Provider2 {
    public Provider2 delegate;

    @Override
    public Object get() {
        Provider2 provider = this.delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    /** Sets the delegate of a holder that the component created before its binding. */
    public static void setDelegate(ComponentProvider holder, Provider2 delegate) {
        ProviderHolder2 providerHolder = (ProviderHolder2) holder;
        if (providerHolder.delegate != null) {
            throw new IllegalStateException();
        }
        providerHolder.delegate = delegate;
    }
}
