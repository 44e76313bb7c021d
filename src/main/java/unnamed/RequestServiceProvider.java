/*
 * The provider of the request service an element's interaction handler sends its requests through: source is the provider bound to it, and get() hands on what it gives.
 */
package unnamed;

public final class RequestServiceProvider implements Provider2 {
    public final Provider2 source;

    public RequestServiceProvider(Provider2 source) {
        this.source = source;
    }

    @Override
    public final RequestService get() {
        return (RequestService) source.get();
    }
}
