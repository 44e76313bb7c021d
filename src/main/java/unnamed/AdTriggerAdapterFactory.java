/*
 * Builds a new AdTriggerAdapter on every get call. The trigger-listener, event-dispatcher,
 * cue-registry and cuepoint-source providers are passed through unresolved, so the adapter
 * resolves them on use. The AdFilter, ExperimentValues and PlaybackClock are fetched from their
 * providers at creation time and stay fixed for that adapter's life.
 */
package unnamed;

public final class AdTriggerAdapterFactory implements InstanceFactory {
    private final ComponentProvider triggerListenerProvider;
    private final ComponentProvider adEventDispatcherProvider;
    private final ComponentProvider playbackCueRegistryProvider;
    private final ComponentProvider cuepointSourceProvider;
    private final ComponentProvider userActionNotifierProvider;
    private final ComponentProvider adFilterProvider;
    private final ComponentProvider experimentValuesProvider;
    private final ComponentProvider playbackClockProvider;

    public AdTriggerAdapterFactory(ComponentProvider triggerListenerProvider, ComponentProvider adEventDispatcherProvider, ComponentProvider playbackCueRegistryProvider, ComponentProvider cuepointSourceProvider, ComponentProvider userActionNotifierProvider, ComponentProvider adFilterProvider, ComponentProvider experimentValuesProvider, ComponentProvider playbackClockProvider) {
        this.triggerListenerProvider = triggerListenerProvider;
        this.adEventDispatcherProvider = adEventDispatcherProvider;
        this.playbackCueRegistryProvider = playbackCueRegistryProvider;
        this.cuepointSourceProvider = cuepointSourceProvider;
        this.userActionNotifierProvider = userActionNotifierProvider;
        this.adFilterProvider = adFilterProvider;
        this.experimentValuesProvider = experimentValuesProvider;
        this.playbackClockProvider = playbackClockProvider;
    }

    /**
     * Each provider result is cast to its expected type, so a provider bound to another type fails
     * here with ClassCastException before any adapter is built.
     */
    @Override
    public final Object get() {
        AdErrorReporter instance = (AdErrorReporter) this.userActionNotifierProvider.get();
        AdFilter instance2 = (AdFilter) this.adFilterProvider.get();
        ExperimentValues instance3 = (ExperimentValues) this.experimentValuesProvider.get();
        PlaybackClock instance4 = (PlaybackClock) this.playbackClockProvider.get();
        return new AdTriggerAdapter(this.triggerListenerProvider, this.adEventDispatcherProvider, this.playbackCueRegistryProvider, this.cuepointSourceProvider, instance2, instance3, instance4);
    }
}
