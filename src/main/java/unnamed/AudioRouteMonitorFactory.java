/*
 * Supplies the bound AudioRouteMonitor held in an OptionalProvider's Optional, or the
 * DefaultAudioRouteMonitor of the fallback provider when that Optional is empty. A null result
 * fails with NullPointerException.
 */
package unnamed;

import java.util.Optional;

public final class AudioRouteMonitorFactory implements Factory {
    public final ComponentProvider optionalProvider;
    public final ComponentProvider fallbackProvider;

    public AudioRouteMonitorFactory(ComponentProvider optionalProvider, ComponentProvider fallbackProvider) {
        this.optionalProvider = optionalProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        AudioRouteMonitor monitor = (AudioRouteMonitor) ((Optional) ((OptionalProvider) optionalProvider).instance)
                .orElse((DefaultAudioRouteMonitor) fallbackProvider.get());
        if (monitor == null) {
            throw new NullPointerException();
        }
        return monitor;
    }
}
