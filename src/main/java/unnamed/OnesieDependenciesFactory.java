package unnamed;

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
        // provider must yield a PriorityGate, the second a CacheContext.
        PriorityGate priorityGate = (PriorityGate) this.settingsProvider.get();
        CacheContext cacheContext = (CacheContext) this.executorProvider.get();
        return new OnesieDependencies(priorityGate, cacheContext);
    }
}
