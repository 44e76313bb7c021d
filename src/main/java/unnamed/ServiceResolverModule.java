/*
 * Provides the payment controller's service resolver: the one its base provider gives. The flag
 * store it is given beside it is read by no file, so it changes nothing here.
 */
package unnamed;

public final class ServiceResolverModule {
    private ServiceResolverModule() {
    }

    public static ServiceResolver provideServiceResolver(ComponentProvider baseProvider, FlagStore flagStore) {
        return (ServiceResolver) baseProvider.get();
    }
}
