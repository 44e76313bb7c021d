package unnamed;

import androidx.media3.common.PriorityTaskManager;

public final class OnesieDependenciesFactory implements Factory {
    private final ComponentProvider settingsProvider;
    private final ComponentProvider executorProvider;

    public OnesieDependenciesFactory(ComponentProvider componentProvider, ComponentProvider componentProvider2) {
        this.settingsProvider = componentProvider;
        this.executorProvider = componentProvider2;
    }

    @Override
    public final Object get() {
        // Each get() builds a new OnesieDependencies from the current provider values; the first
        // provider must yield a PriorityTaskManager, the second a CacheContext.
        PriorityTaskManager priorityGate = (PriorityTaskManager) this.settingsProvider.get();
        CacheContext cacheContext = (CacheContext) this.executorProvider.get();
        return new OnesieDependencies(priorityGate, cacheContext);
    }
}
