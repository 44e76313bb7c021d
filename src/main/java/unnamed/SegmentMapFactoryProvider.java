/*
 * The component's binding of the SegmentMapFactory: built from the data source factory and the
 * cache context of its two providers.
 */
package unnamed;

public final class SegmentMapFactoryProvider implements Factory {
    public final ComponentProvider sourceFactoryProvider;
    public final ComponentProvider cacheContextProvider;

    public SegmentMapFactoryProvider(ComponentProvider sourceFactoryProvider, ComponentProvider cacheContextProvider) {
        this.sourceFactoryProvider = sourceFactoryProvider;
        this.cacheContextProvider = cacheContextProvider;
    }

    @Override
    public final Object get() {
        return new SegmentMapFactory(((SourceFactoryProvider) sourceFactoryProvider).get(),
                (CacheContext) cacheContextProvider.get());
    }
}
