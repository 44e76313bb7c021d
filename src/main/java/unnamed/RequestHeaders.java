package unnamed;

/**
 * 
 */
public class RequestHeaders {
    public IdentityProvider identityProvider;
    public RequestContext requestContext;
    public ServiceHolder service;
}

