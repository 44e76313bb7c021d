/*
 * The client ProviderFactory builds for talking to the backend: the backend itself, the optional
 * value handed with it and the metrics context its calls record into.
 */
package unnamed;

import java.util.Optional;

public final class BackendClient {
    public final Backend backend;
    public final Optional optional;
    public final MetricsContext metrics;

    public BackendClient(Backend backend, Optional optional, MetricsContext metrics) {
        this.backend = backend;
        this.optional = optional;
        this.metrics = metrics;
    }
}
