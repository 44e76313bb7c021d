/*
 * Factory that assembles a DialogConfig from a settings provider and a listener provider. Each
 * provider is cast to a concrete class and read through its fields rather than through
 * Provider.get, so any other Provider implementation makes get throw ClassCastException.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

public final class DialogConfigProvider implements Factory {
    public final Provider settingsProvider;
    public final Provider listenerProvider;

    public DialogConfigProvider(Provider componentProvider, Provider componentProvider2) {
        this.settingsProvider = componentProvider;
        this.listenerProvider = componentProvider2;
    }

    @Override
    public final Object get() {
        InteractionTrackerModule settingsFactory = (InteractionTrackerModule) this.settingsProvider;
        InteractionTrackerDeps defaultsFactory = settingsFactory.deps;
        // Four ConfigSource values from the settings provider's deps are combined into a
        // ConfigFlags that is passed as the orElse default.
        ConfigSource store = ((ExperimentMetadataProvider) defaultsFactory.context).get();
        ConfigSource cache = ((ExperimentMetadataProvider) defaultsFactory.holder).get();
        ConfigSource settingsListener = ((ExperimentMetadataProvider) defaultsFactory.settings).get();
        ConfigSource settingsExecutor = ((ExperimentMetadataProvider) defaultsFactory.source).get();
        ConfigFlags defaultSettings = new ConfigFlags(store, cache, settingsListener, settingsExecutor);
        DialogSettings settings = (DialogSettings) Optional.of(settingsFactory.settingsSource.provider.get()).orElse(defaultSettings);
        settings.getClass();

        // The listener Optional is read straight from the provider's instance field.
        Optional listener = (Optional) ((OptionalProvider) this.listenerProvider).instance;
        return new DialogConfig(settings, listener);
    }
}
