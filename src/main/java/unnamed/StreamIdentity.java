/*
 * The retry and identity providers of a watch request, passed on unresolved.
 */
package unnamed;

public final class StreamIdentity {
    public final ComponentProvider retryProvider;
    public final ComponentProvider identityProvider;

    public StreamIdentity(ComponentProvider retryProvider, ComponentProvider identityProvider) {
        this.retryProvider = retryProvider;
        this.identityProvider = identityProvider;
    }
}
