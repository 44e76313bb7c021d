/*
 * A provider of the watch state whose tick, identity and retry providers WatchPlayerFactory reads
 * (it builds a StreamIdentity from the last two); what it builds itself no file shows.
 */
package unnamed;

public abstract class StreamProviderSet implements ComponentProvider {
    public final ComponentProvider tickProvider;
    public final ComponentProvider identityProvider;
    public final ComponentProvider retryProvider;

    protected StreamProviderSet(ComponentProvider tickProvider, ComponentProvider identityProvider, ComponentProvider retryProvider) {
        this.tickProvider = tickProvider;
        this.identityProvider = identityProvider;
        this.retryProvider = retryProvider;
    }
}
