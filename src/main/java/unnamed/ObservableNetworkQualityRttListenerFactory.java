/*
 * Builds an ObservableNetworkQualityRttListener from three component providers. The executor is
 * resolved at construction, while the engine provider is passed on unresolved, so the listener
 * looks the engine up on each callback. The settings come from a RttListenerFlagsProvider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ObservableNetworkQualityRttListenerFactory implements Factory {
    private final ComponentProvider executorProvider;
    private final ComponentProvider engineProvider;
    private final ComponentProvider settingsProvider;

    public ObservableNetworkQualityRttListenerFactory(ComponentProvider executor, ComponentProvider engine, ComponentProvider settings) {
        this.executorProvider = executor;
        this.engineProvider = engine;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        // The executor provider must be a ProviderHolder2 whose delegate is already set. A null
        // delegate throws IllegalStateException before any listener is built.
        ProviderHolder2 holder = (ProviderHolder2) this.executorProvider;
        ComponentProvider provider = holder.delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) provider.get();

        // Passed as a provider rather than resolved, so the engine is not needed until the first
        // callback.
        ComponentProvider engine = this.engineProvider;
        RttListenerFlagsProvider settingsHolder = (RttListenerFlagsProvider) this.settingsProvider;
        RttListenerFlags settings = settingsHolder.get();
        return new ObservableNetworkQualityRttListener(executor, engine, settings);
    }
}
