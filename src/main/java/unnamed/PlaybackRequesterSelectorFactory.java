/*
 * Builds a new PlaybackRequesterSelector on each get. Only the ExperimentValues is resolved here;
 * the other three providers are handed over unresolved so the selector can ask them when it picks.
 */
package unnamed;

public final class PlaybackRequesterSelectorFactory implements Factory {
    private final ComponentProvider liveProvider;
    private final ComponentProvider fallbackProvider;
    private final ComponentProvider sessionProvider;
    private final ComponentProvider holderSupplier;

    public PlaybackRequesterSelectorFactory(ComponentProvider liveProvider, ComponentProvider fallbackProvider,
            ComponentProvider sessionProvider, ComponentProvider holderSupplier) {

        this.liveProvider = liveProvider;
        this.fallbackProvider = fallbackProvider;
        this.sessionProvider = sessionProvider;
        this.holderSupplier = holderSupplier;
    }

    @Override
    public final Object get() {
        ExperimentValues holder = (ExperimentValues) this.holderSupplier.get();
        ComponentProvider cachedRequester = this.liveProvider;
        ComponentProvider session = this.sessionProvider;
        // liveProvider becomes the selector's cached-fetcher provider. The argument order is
        // holder, cached, session, fallback.
        return new PlaybackRequesterSelector(holder, cachedRequester, session, fallbackProvider);
    }
}
