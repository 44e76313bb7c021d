/*
 * A provider of the stream config whose source, session option and cache providers
 * WatchPlayerFactory reads; what it builds itself no file shows.
 */
package unnamed;

public abstract class StreamOptions implements ComponentProvider {
    public final ComponentProvider sourceProvider;
    public final ComponentProvider sessionOptionProvider;
    public final ComponentProvider cacheProvider;

    protected StreamOptions(ComponentProvider sourceProvider, ComponentProvider sessionOptionProvider, ComponentProvider cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.sessionOptionProvider = sessionOptionProvider;
        this.cacheProvider = cacheProvider;
    }
}
