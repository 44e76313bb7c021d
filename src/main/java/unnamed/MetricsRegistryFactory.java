/*
 * The component's provider of the reply metrics registry: each get builds a MetricsRegistry around
 * the reply-result counter provider. Its users read registryProvider (the registry's binding)
 * directly, as ReplyServiceImplFactory does.
 */
package unnamed;

public final class MetricsRegistryFactory implements Factory {
    public final ComponentProvider registryProvider;

    public MetricsRegistryFactory(ComponentProvider registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public Object get() {
        return registryProvider.get();
    }
}
