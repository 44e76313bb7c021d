package unnamed;

/**
 * 
 */
public class RequestHeaders {
    public Object identityProvider;
    public Object requestContext;
    public ServiceHolder service;
}

