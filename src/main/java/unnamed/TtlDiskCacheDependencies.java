/*
 * What a TtlDiskCache is made from, as its factory holds it: the application context's provider,
 * the clock's and the provider of the map of the directories bound by path.
 */
package unnamed;

public final class TtlDiskCacheDependencies {
    public final btvs contextFactory;
    public final btvs clockProvider;
    public final btvs directoriesProvider;

    public TtlDiskCacheDependencies(btvs contextFactory, btvs clockProvider, btvs directoriesProvider) {
        this.contextFactory = contextFactory;
        this.clockProvider = clockProvider;
        this.directoriesProvider = directoriesProvider;
    }
}
