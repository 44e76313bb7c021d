/*
 * Builds a new AllowlistMatcher from the ClientContext on each get call. The config holder is
 * fetched and dereferenced first, so a null holder throws before any matcher is built.
 */
package unnamed;

public final class AllowlistMatcherProvider implements ComponentFactory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider configProvider;

    public AllowlistMatcherProvider(ComponentProvider contextProvider, ComponentProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ClientContext clientContext = (ClientContext) contextProvider.get();
        ((ConfigHolder) ((ConfigProviderImpl) configProvider).holderProvider.get()).getClass();
        return new AllowlistMatcher(clientContext);
    }
}
