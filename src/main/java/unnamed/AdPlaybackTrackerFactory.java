/*
 * Creates a new AdPlaybackTracker on each get(), resolving the slot repository and clock
 * immediately and passing the context and dispatcher providers through unresolved.
 */
package unnamed;

public final class AdPlaybackTrackerFactory implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider dispatcherProvider;
    private final ComponentProvider adxdProvider;
    private final ComponentProvider slotRepositoryProvider;
    private final ComponentProvider clockProvider;

    public AdPlaybackTrackerFactory(ComponentProvider contextProvider, ComponentProvider dispatcherProvider,
                                    ComponentProvider adxdProvider, ComponentProvider slotRepositoryProvider,
                                    ComponentProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.adxdProvider = adxdProvider;
        this.slotRepositoryProvider = slotRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        AdErrorReporter errorReporter = (AdErrorReporter) this.adxdProvider.get();
        ExperimentValues slotRepository = (ExperimentValues) this.slotRepositoryProvider.get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        // The dispatcher provider is handed over as is. The tracker casts it to ProviderHolder2
        // when a slot exits, so it must be one at runtime or that exit fails.
        return new AdPlaybackTracker(this.contextProvider, this.dispatcherProvider, slotRepository, clock);
    }
}
