/*
 * Makes the payment controller's service resolver from its base provider and the flag store its
 * flag store provider holds (ServiceResolverModule); PaymentControllerFactory reads both fields.
 */
package unnamed;

public final class ServiceResolverFactory implements btvn {
    public final btvs baseProvider;
    public final btvs flagStoreProvider;

    public ServiceResolverFactory(btvs baseProvider, btvs flagStoreProvider) {
        this.baseProvider = baseProvider;
        this.flagStoreProvider = flagStoreProvider;
    }

    @Override
    public final Object get() {
        return ServiceResolverModule.provideServiceResolver(this.baseProvider, (FlagStore) ((btvo) this.flagStoreProvider).b);
    }
}
