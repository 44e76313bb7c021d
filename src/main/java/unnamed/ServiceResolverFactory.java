/*
 * Makes the payment controller's service resolver from its base provider and the flag store its
 * flag store provider holds (ServiceResolverModule); PaymentControllerFactory reads both fields.
 */
package unnamed;

public final class ServiceResolverFactory implements Factory {
    public final ComponentProvider baseProvider;
    public final ComponentProvider flagStoreProvider;

    public ServiceResolverFactory(ComponentProvider baseProvider, ComponentProvider flagStoreProvider) {
        this.baseProvider = baseProvider;
        this.flagStoreProvider = flagStoreProvider;
    }

    @Override
    public final Object get() {
        return ServiceResolverModule.provideServiceResolver(this.baseProvider, (FlagStore) ((FixedInstanceFactory) this.flagStoreProvider).b);
    }
}
