/*
 * The bindings OptionalServicesProvider makes its services from: two optional bindings
 * (OptionalProvider) and three provider holders (ProviderHolder3), as ServiceProvidersFactory
 * hands them on.
 */
package unnamed;

public final class ServiceProviders {
    public final Provider2 firstOptional;
    public final Provider2 secondOptional;
    public final ProviderHolder3 firstSource;
    public final ProviderHolder3 secondSource;
    public final ProviderHolder3 thirdSource;

    public ServiceProviders(Provider2 firstOptional, Provider2 secondOptional, ProviderHolder3 firstSource,
            ProviderHolder3 secondSource, ProviderHolder3 thirdSource) {
        this.firstOptional = firstOptional;
        this.secondOptional = secondOptional;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }
}
