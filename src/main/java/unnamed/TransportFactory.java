/*
 * The binding of the transport component: get() gives what delegateProvider (the holder of the
 * component's binding) gives, as MediaSourceFactory reads it through that holder.
 */
package unnamed;

public final class TransportFactory implements Factory {
    public final ComponentProvider delegateProvider;

    public TransportFactory(ComponentProvider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        return this.delegateProvider.get();
    }
}
