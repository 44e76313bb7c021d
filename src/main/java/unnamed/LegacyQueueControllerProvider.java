/*
 * Factory that assembles a LegacyQueueController on each get() call. First it builds an Innertube
 * from the InnertubeProvider's config and the reader bound in its ProviderHolder2. Then it pulls
 * the data store, playback tracker, dispatcher and executor, and hands the scheduler provider to
 * ProviderHelper.toLazy. Player options, settings, metrics and cache are also resolved along the
 * way. Any failing cast or unbound delegate aborts get() before a controller exists.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class LegacyQueueControllerProvider implements Factory {

    private final ComponentProvider dataStoreProvider;
    private final ComponentProvider playerControllerProvider;
    private final ComponentProvider eventBusProvider;
    private final ComponentProvider schedulerProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider asyncProvider;
    private final ComponentProvider cacheProvider;
    private final ComponentProvider optionalConfigProvider;
    private final ComponentProvider innertubeSupplier;
    private final ComponentProvider settingsProvider;

    /**
     * The argument order differs from the field order, so callers must keep this sequence.
     */
    public LegacyQueueControllerProvider(
            ComponentProvider innertubeSupplier,
            ComponentProvider dataStoreProvider,
            ComponentProvider playerControllerProvider,
            ComponentProvider eventBusProvider,
            ComponentProvider schedulerProvider,
            ComponentProvider optionalConfigProvider,
            ComponentProvider cacheProvider,
            ComponentProvider settingsProvider,
            ComponentProvider asyncProvider,
            ComponentProvider executorProvider) {
        this.innertubeSupplier = innertubeSupplier;
        this.dataStoreProvider = dataStoreProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.optionalConfigProvider = optionalConfigProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.asyncProvider = asyncProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // innertubeSupplier must be an InnertubeProvider, whose config and reader providers are
        // read directly here.
        InnertubeProvider innertubeSupplier = (InnertubeProvider) this.innertubeSupplier;

        InnertubeConfig config = (InnertubeConfig) innertubeSupplier.configProvider.get();

        ProviderHolder2 providerHolder2 = (ProviderHolder2) innertubeSupplier.readerProvider;
        ComponentProvider resolvedProvider = providerHolder2.delegate;

        // An unbound reader delegate fails before any other provider in this factory is consulted.
        if (resolvedProvider == null) {
            throw new IllegalStateException();
        }

        ConfigReader configReader = (ConfigReader) resolvedProvider.get();
        // A new Innertube is built on every get() call, combining the resolved config and reader.
        Innertube innertube = new Innertube(config, configReader);

        QueueDataStore dataStore = (QueueDataStore) this.dataStoreProvider.get();

        PlaybackStateTracker playerController = (PlaybackStateTracker) this.playerControllerProvider.get();

        EventDispatcher eventDispatcher = (EventDispatcher) eventBusProvider.get();

        ComponentProvider schedulerProvider = this.schedulerProvider;
        ComponentProvider optionalConfigProvider = this.optionalConfigProvider;

        // The scheduler provider is passed to ProviderHelper.toLazy here rather than resolved
        // through get().
        ElementsTransformer elementsTransformer = ProviderHelper.toLazy(schedulerProvider);

        // Same unwrapping as EmptyQueueControllerProvider: optionalConfigProvider must be a
        // ProviderWrapper around an OptionalProvider holding an Optional.
        OptionalProvider optionalProvider = (OptionalProvider)(((ProviderWrapper)optionalConfigProvider).provider); 
        Optional optionalConfig = (Optional)(optionalProvider.instance);

        PlayerOptions defaultOptions = PlayerOptions.defaultInstance;

        PlayerOptionsBuilder optionsBuilder = new PlayerOptionsBuilder();
        // 16383 sets the low 14 mask bits, as 2^14 − 1, on the fallback options used when the
        // Optional is empty.
        optionsBuilder.fieldMask = 16383;
        ((PlayerOptions)optionalConfig.orElse(optionsBuilder.build())).getClass();

        PlayerSettings playerSettings = (PlayerSettings)this.cacheProvider.get();
        PlayerMetrics playerMetrics = (PlayerMetrics)this.settingsProvider.get();

        // If the ProviderHolder2 delegate behind asyncProvider is unbound, get() throws
        // IllegalStateException.
        ProviderHolder2 cacheHolder = (ProviderHolder2)(this.asyncProvider);
        ComponentProvider cacheSource = cacheHolder.delegate;
        if(cacheSource == null) throw new IllegalStateException();

        PlayerCache playerCache = (PlayerCache)cacheSource.get();

        Executor executor = (Executor)executorProvider.get();

        // Only these six values reach the controller, which sets its own lock, pendingPrefetch and
        // pendingVideoId.
        return new LegacyQueueController(
                innertube,
                dataStore,
                playerController,
                eventDispatcher,
                elementsTransformer,
                executor);
    }
}
