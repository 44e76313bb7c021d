package unnamed;

import java.util.Optional;

public final class DialogConfigProvider implements Factory {
    public final Provider settingsProvider;
    public final Provider listenerProvider;

    public DialogConfigProvider(Provider componentProvider, Provider componentProvider2) {
        this.settingsProvider = componentProvider;
        this.listenerProvider = componentProvider2;
    }

    /**
     * Default settings are built on every call, even when the override source supplies settings,
     * and the override wins. Optional.of throws if the source returns null.
     */
    @Override
    public final Object get() {
        DialogSettingsProvider settingsFactory = (DialogSettingsProvider) this.settingsProvider;
        DefaultDialogSettingsProvider defaultsFactory = (DefaultDialogSettingsProvider) settingsFactory.defaultSettingsProvider;
        SettingsStore store = ((SettingsStoreProvider) defaultsFactory.storeProvider).get();
        SettingsCache cache = ((SettingsCacheProvider) defaultsFactory.cacheProvider).get();
        SettingsListener settingsListener = ((SettingsListenerProvider) defaultsFactory.listenerProvider).get();
        SettingsExecutor settingsExecutor = ((SettingsExecutorProvider) defaultsFactory.executorProvider).get();
        DefaultDialogSettings defaultSettings = new DefaultDialogSettings(store, cache, settingsListener, settingsExecutor);
        DialogSettings settings = (DialogSettings) Optional.of(((SourceWrapper) settingsFactory.overrideSourceProvider).source.get()).orElse(defaultSettings);
        settings.getClass();

        // The listener Optional is read straight from the provider's field rather than through
        // get().
        Optional listener = (Optional) ((btvo) this.listenerProvider).b;
        return new DialogConfig(settings, listener);
    }
}
