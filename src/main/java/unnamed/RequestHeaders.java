package unnamed;

/**
 * The context a request takes its headers from: the identity provider, request context and service.
 */
public class RequestHeaders {
    public Object identityProvider;
    public Object requestContext;
    public ServiceHolder service;
}

