/*
 * The providers WatchService takes a stream request's dependencies from each time it builds one:
 * the clock, the set of request interceptors, the lazily made interceptor map and the player flags.
 */
package unnamed;

public final class StreamRequestDependencies {
    public final ComponentProvider timeSourceProvider;
    public final ComponentProvider interceptorsProvider;
    public final ComponentProvider lazyProvider;
    public final ComponentProvider playerFlagsProvider;

    public StreamRequestDependencies(ComponentProvider timeSourceProvider, ComponentProvider interceptorsProvider,
            ComponentProvider lazyProvider, ComponentProvider playerFlagsProvider) {
        this.timeSourceProvider = timeSourceProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.lazyProvider = lazyProvider;
        this.playerFlagsProvider = playerFlagsProvider;
    }
}
