/*
 * The request that RequestFactory3 makes: what it filled into a RequestConfigBuilder, kept as the
 * request was built.
 */
package unnamed;

public final class RequestImpl implements Request {
    public final RequestConfigBuilder config;

    public RequestImpl(RequestConfigBuilder config) {
        this.config = config;
    }
}
