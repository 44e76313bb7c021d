/*
 * Factory whose get() resolves a fixed set of player dependencies from its injected providers, in
 * a fixed order, and then returns a new EmptyQueueController. Any cast or provider failure along
 * the way propagates out of get() before the controller is built.
 */
package unnamed;

import java.util.Optional;

public final class EmptyQueueControllerProvider implements Factory {

    private final ComponentProvider playerControllerProvider;
    private final ComponentProvider eventBusProvider;
    private final ComponentProvider dataStoreProvider;
    private final ComponentProvider asyncProvider;
    private final ComponentProvider controllerProvider;
    private final ComponentProvider configProvider;
    private final ComponentProvider settingsProvider;
    private final ComponentProvider cacheProvider;

    /**
     * The parameter order differs from the field order, so callers must pass the providers in this
     * exact sequence.
     */
    public EmptyQueueControllerProvider(
            ComponentProvider configProvider,
            ComponentProvider cacheProvider,
            ComponentProvider settingsProvider,
            ComponentProvider playerControllerProvider,
            ComponentProvider dataStoreProvider,
            ComponentProvider eventBusProvider,
            ComponentProvider controllerProvider,
            ComponentProvider asyncProvider) {
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.playerControllerProvider = playerControllerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.eventBusProvider = eventBusProvider;
        this.controllerProvider = controllerProvider;
        this.asyncProvider = asyncProvider;
    }

    @Override
    public final Object get() {
        ComponentProvider configProvider = this.configProvider;
        ComponentProvider cacheProvider = this.cacheProvider;

        // configProvider must be a ProviderWrapper around an OptionalProvider whose instance is an
        // Optional. Otherwise the cast throws ClassCastException.
        OptionalProvider optionalProvider = (OptionalProvider)(((ProviderWrapper)configProvider).provider); 
        Optional optionalConfig = (Optional)(optionalProvider.instance);

        PlayerOptions defaultOptions = PlayerOptions.defaultInstance;

        PlayerOptionsBuilder optionsBuilder = new PlayerOptionsBuilder();
        // 16383 is 2^14 − 1, so the low 14 mask bits are set on the fallback options used when the
        // Optional is empty.
        optionsBuilder.fieldMask = 16383;
        ((PlayerOptions)optionalConfig.orElse(optionsBuilder.build())).getClass();

        // These fields are cast by what they return: cacheProvider yields PlayerSettings and
        // settingsProvider yields PlayerMetrics.
        PlayerSettings playerSettings = (PlayerSettings)cacheProvider.get();
        PlayerMetrics playerMetrics = (PlayerMetrics)this.settingsProvider.get();

        PlaybackStateTracker playerController = (PlaybackStateTracker)this.playerControllerProvider.get();
        QueueDataStore dataStore = (QueueDataStore)this.dataStoreProvider.get();
        EventDispatcher dispatcher = (EventDispatcher)this.eventBusProvider.get();
        LegacyQueueController controller = (LegacyQueueController)this.controllerProvider.get();

        // asyncProvider must be a ProviderHolder2. A null delegate means nothing was bound, and
        // get() fails with IllegalStateException before creating the controller.
        ProviderHolder2 cacheHolder = (ProviderHolder2)(this.asyncProvider);
        ComponentProvider cacheSource = cacheHolder.delegate;
        if(cacheSource == null) throw new IllegalStateException();

        PlayerCache playerCache = (PlayerCache)cacheSource.get();
        return new EmptyQueueController();
    }
}
