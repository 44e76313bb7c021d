/*
 * Builds a new ConnectivityDependentCommandResolver on every get(). The dispatcher is wrapped
 * lazily, and the connectivity selector is fetched at once.
 */
package unnamed;

public final class ConnectivityDependentCommandResolverFactory implements Factory {

    private final ComponentProvider contextProvider;
    private final ComponentProvider connectivityProvider;

    public ConnectivityDependentCommandResolverFactory(ComponentProvider contextProvider, ComponentProvider connectivityProvider) {
        this.contextProvider = contextProvider;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public final Object get() {
        // The dispatcher is made lazy, so its provider is called only when a command is
        // dispatched.
        ElementsTransformer dispatcher = ProviderHelper.lazy(contextProvider);
        ComponentProvider delegate = ((ProviderHolder2) connectivityProvider).delegate;
        // An unset delegate fails at once with IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FormatSelector connectivity = (FormatSelector) delegate.get();
        return new ConnectivityDependentCommandResolver(dispatcher, connectivity);
    }
}
