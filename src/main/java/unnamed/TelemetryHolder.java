/*
 * The telemetry module's binding of the player's telemetry stream: provider is a ProviderHolder2
 * (its delegate must be set) of the SourceHolder whose sourceProvider gives the stream (a null
 * stream is refused), as PlayerDependenciesFactory also reads it.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class TelemetryHolder implements Factory {
    public final ComponentProvider provider;

    public TelemetryHolder(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Source get() {
        ComponentProvider holder = ((ProviderHolder2) this.provider).delegate;
        if (holder == null) {
            throw new IllegalStateException();
        }
        return (Source) Preconditions.checkNotNull(((SourceHolder) holder.get()).sourceProvider.get());
    }
}
