/*
 * Handles the requests of engagement panels with what PanelRequestHandlerProvider builds it from:
 * the client config, the request headers, the identity provider and the request queue. No file
 * calls a member of it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class PanelRequestHandler {
    public final ClientConfig clientConfig;
    public final RequestHeaders requestHeaders;
    public final IdentityProvider identityProvider;
    public final RequestQueue requestQueue;

    public PanelRequestHandler(ClientConfig clientConfig, RequestHeaders requestHeaders,
            IdentityProvider identityProvider, RequestQueue requestQueue) {
        this.clientConfig = clientConfig;
        this.requestHeaders = requestHeaders;
        this.identityProvider = identityProvider;
        this.requestQueue = requestQueue;
    }
}
