/*
 * Makes the ServiceProviders of OptionalServicesProvider from its five bindings, which that
 * provider reads from here directly.
 */
package unnamed;

public final class ServiceProvidersFactory implements Factory {
    public final Provider2 firstOptional;
    public final Provider2 secondOptional;
    public final ProviderHolder3 firstSource;
    public final ProviderHolder3 secondSource;
    public final ProviderHolder3 thirdSource;

    public ServiceProvidersFactory(Provider2 firstOptional, Provider2 secondOptional, ProviderHolder3 firstSource,
            ProviderHolder3 secondSource, ProviderHolder3 thirdSource) {
        this.firstOptional = firstOptional;
        this.secondOptional = secondOptional;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final ServiceProviders get() {
        return new ServiceProviders(this.firstOptional, this.secondOptional, this.firstSource, this.secondSource,
                this.thirdSource);
    }
}
