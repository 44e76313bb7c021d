/*
 * What a TtlDiskCache is made from, as its factory holds it: the application context's provider,
 * the clock's and the provider of the map of the directories bound by path.
 */
package unnamed;

public final class TtlDiskCacheDependencies {
    public final ComponentProvider contextFactory;
    public final ComponentProvider clockProvider;
    public final ComponentProvider directoriesProvider;

    public TtlDiskCacheDependencies(ComponentProvider contextFactory, ComponentProvider clockProvider, ComponentProvider directoriesProvider) {
        this.contextFactory = contextFactory;
        this.clockProvider = clockProvider;
        this.directoriesProvider = directoriesProvider;
    }
}
