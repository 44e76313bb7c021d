/*
 * Builds a new OptionalServices value on each get() call. The services provider is not called. It
 * is cast to ServiceProvidersFactory, and that factory's fields fill a ServiceProviders bundle.
 * Two ready-made Optionals come from the bundle, and three more wrap values from each source's
 * provider. The dependency provider and a static default fill the remaining arguments.
 */
package unnamed;

import java.util.Optional;

public final class OptionalServicesProvider implements BindingFactory {
    private final ComponentProvider servicesProvider;
    private final ComponentProvider dependencyProvider;

    public OptionalServicesProvider(ComponentProvider servicesProvider, ComponentProvider dependencyProvider) {
        this.servicesProvider = servicesProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The services provider must be a ServiceProvidersFactory, or this cast throws
        // ClassCastException.
        ServiceProvidersFactory factory = (ServiceProvidersFactory) this.servicesProvider;
        ServiceProviders providers = new ServiceProviders(factory.firstOptional, factory.secondOptional, factory.firstSource, factory.secondSource, factory.thirdSource);
        SharedDependency dependency = (SharedDependency) this.dependencyProvider.get();
        Object firstValue = ((OptionalProvider) providers.firstOptional).instance;
        ProtoValue defaultValue = ServiceDefaults.defaultValue;
        Optional optional = (Optional) firstValue;
        // getClass() here and on the lines below only throws NullPointerException on a null value,
        // so a missing optional, dependency or default fails before construction.
        optional.getClass();
        Optional optional2 = (Optional) ((OptionalProvider) providers.secondOptional).instance;
        optional2.getClass();
        // Optional.of throws NullPointerException if a source provider returns null, so all three
        // sources must yield a value.
        Optional of = Optional.of(providers.firstSource.provider.get());
        dependency.getClass();
        defaultValue.getClass();
        return new OptionalServices(optional, optional2, of, dependency, defaultValue, Optional.of(providers.secondSource.provider.get()), Optional.of(providers.thirdSource.provider.get()));
    }
}
