/*
 * The binding of the options the media requests are built with (InnertubeMediaRequestFactory,
 * RequestFactoryFactory): get builds new RequestOptions with the timeout in milliseconds that
 * timeoutProvider gives, the rest as RequestOptions.newBuilder leaves it.
 */
package unnamed;

public final class RequestOptionsFactory implements Factory {
    public final ComponentProvider timeoutProvider;

    public RequestOptionsFactory(ComponentProvider timeoutProvider) {
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public final RequestOptions get() {
        return RequestOptions.newBuilder((Long) this.timeoutProvider.get()).build();
    }
}
