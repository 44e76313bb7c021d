/*
 * On each get, resolves six dependencies in field order and builds a new PlaybackComponent from
 * the config, state store, event dispatcher and two sets. Each call produces a separate component.
 */
package unnamed;

import java.util.Set;

public final class PlaybackComponentFactory2 implements Factory {
    private final ComponentProvider configProvider;
    private final ComponentProvider stateStoreProvider;
    private final ComponentProvider dispatcherProvider;
    private final ComponentProvider firstSetProvider;
    private final ComponentProvider registryProvider;
    private final ComponentProvider secondSetProvider;

    public PlaybackComponentFactory2(ComponentProvider configProvider, ComponentProvider stateStoreProvider, ComponentProvider dispatcherProvider, ComponentProvider firstSetProvider, ComponentProvider registryProvider, ComponentProvider secondSetProvider) {
        this.configProvider = configProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.firstSetProvider = firstSetProvider;
        this.registryProvider = registryProvider;
        this.secondSetProvider = secondSetProvider;
    }

    @Override
    public final Object get() {
        PlaybackConfig config = (PlaybackConfig) configProvider.get();
        PlayerStateStore stateStore = (PlayerStateStore) stateStoreProvider.get();
        AdEventDispatcher dispatcher = (AdEventDispatcher) dispatcherProvider.get();
        // Both set providers are cast to SetProvider, whose get already returns a Set, so no further cast
        // is needed here.
        Set firstSet = ((SetProvider) firstSetProvider).get();
        SessionRegistry registry = (SessionRegistry) registryProvider.get();
        Set secondSet = ((SetProvider) secondSetProvider).get();
        // firstSet comes before secondSet in the constructor, matching the order of their provider
        // fields; swapping the providers would swap the sets.
        return new PlaybackComponent(config, stateStore, dispatcher, firstSet, secondSet);
    }
}
