/*
 * Builds a new BackendClient on each get call from three parts: a Backend taken from the backend
 * provider's delegate, the optional provider's stored instance, and whatever the metrics provider
 * returns.
 */
package unnamed;

import java.util.Optional;

public final class ProviderFactory implements Factory {

    private final ComponentProvider backendProvider;
    private final ComponentProvider optionalProvider;
    private final ComponentProvider metricsProvider;

    public ProviderFactory(
            ComponentProvider backendProvider,
            ComponentProvider optionalProvider,
            ComponentProvider metricsProvider
    ) {
        this.backendProvider = backendProvider;
        this.optionalProvider = optionalProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        ComponentProvider delegate = ((ProviderHolder2) this.backendProvider).delegate;
        // An unset delegate means no Backend can be obtained, so get fails with
        // IllegalStateException instead of passing a null backend on.
        if (delegate == null) {
            throw new IllegalStateException();
        }

        Backend backend = (Backend) delegate.get();
        // Reads the instance field directly instead of calling get.
        Optional optional = (Optional) ((OptionalProvider) this.optionalProvider).instance;
        final MetricsContext metrics = (MetricsContext) this.metricsProvider.get();

        return new BackendClient(backend, optional, metrics);
    }
}
