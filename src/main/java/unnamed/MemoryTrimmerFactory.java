package unnamed;

/**
 * What a memory trimmer is made of: the providers of its scope, the cache and pool it trims, and
 * the executor it trims on.
 */
public final class MemoryTrimmerFactory {
    public final Object scopeProvider;
    public final ComponentProvider cacheProvider;
    public final ComponentProvider poolProvider;
    public final Object executorProvider;

    public MemoryTrimmerFactory(Object scopeProvider, ComponentProvider cacheProvider, ComponentProvider poolProvider, Object executorProvider) {
        this.scopeProvider = scopeProvider;
        this.cacheProvider = cacheProvider;
        this.poolProvider = poolProvider;
        this.executorProvider = executorProvider;
    }
}
