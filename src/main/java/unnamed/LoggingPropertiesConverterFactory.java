/*
 * Provider that assembles a new LoggingPropertiesConverter on each get call. It pulls the player
 * config tunnel, the feature flag reader and the tracker factory map from their providers. It
 * builds the InteractionLogger from a store, a context and a dependency provider. Two more
 * provider values are wrapped as Optionals for the converter's boolean inputs.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.Objects;

public final class LoggingPropertiesConverterFactory implements Factory {
    private final ComponentProvider playerProvider;
    private final ComponentProvider featureFlagsProvider;
    private final ComponentProvider enabledProvider;
    private final ComponentProvider debugProvider;
    private final ComponentProvider mapProvider;
    private final ComponentProvider interactionLoggerProvider;

    /**
     * Parameters are stored under different names than the ones they arrive with: filterProvider
     * feeds the map, storeProvider the interaction logger, trackerProvider the enabled value and
     * writerProvider the debug value. Callers must pass them in this order.
     */
    public LoggingPropertiesConverterFactory(
            ComponentProvider playerProvider,
            ComponentProvider featureFlagsProvider,
            ComponentProvider filterProvider,
            ComponentProvider storeProvider,
            ComponentProvider trackerProvider,
            ComponentProvider writerProvider) {
        this.playerProvider = playerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.mapProvider = filterProvider;
        this.interactionLoggerProvider = storeProvider;
        this.enabledProvider = trackerProvider;
        this.debugProvider = writerProvider;
    }

    @Override
    public final LoggingPropertiesConverter get() {
        LoggingConfigTunnel player = ((LoggingConfigTunnelProvider)playerProvider).get();
        ComponentProvider configProvider = ((ForwardingFactory)featureFlagsProvider).a;
        // Throws IllegalStateException when the flag reader's underlying provider is null.
        if (configProvider == null) {
            throw new IllegalStateException();
        } else {
            ConfigReader flags = ((ConfigReader)configProvider.get());
            LoggingPropertiesConverterFactory source = this;
            ComponentProvider mapProvider = source.mapProvider;
            InteractionLoggerProvider loggerProvider = ((InteractionLoggerProvider)source.interactionLoggerProvider);
            ComponentProvider storeFactory = loggerProvider.optionalProvider;
            Map entryMap = ((MapFactory)mapProvider).get();
            com.google.common.base.Optional store = (com.google.common.base.Optional)storeFactory.get();
            // A null context makes requireNonNull throw NullPointerException before the logger is
            // built.
            Object context = ((ProviderWrapper)loggerProvider.contextProvider).provider.get();
            InteractionLogger storage = InteractionLoggerFactory.create(store, com.google.common.base.Optional.of(context),
                    MemoizingProvider.a(loggerProvider.dependencyProvider));
            storage.getClass();
            Optional enabled = Optional.of(((ProviderWrapper)source.enabledProvider).provider.get());
            Optional mode = Optional.of(((ProviderWrapper)source.debugProvider).provider.get());
            // Because of the argument positions, the enabled value goes to the converter's debug
            // input and the debug provider's value goes to its flag input. Optional.of also
            // rejects a null provider value with NullPointerException.
            LoggingPropertiesConverter converter = new LoggingPropertiesConverter(player, flags,
                    entryMap, storage, enabled, mode);
            return converter;
        }
    }
}
