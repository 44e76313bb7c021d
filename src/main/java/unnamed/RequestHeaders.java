package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * The context a request takes its headers from: the identity provider, request context and service.
 */
public class RequestHeaders {
    public IdentityProvider identityProvider;
    public Object requestContext;
    public ServiceHelper service;
}

