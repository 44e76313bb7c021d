/*
 * The context a direct reply request is made in (the reply handler names it RequestContext, which
 * in the tree is the media request's context): the request headers, the identity provider read
 * when a reply is sent, whether the request needs authentication, and the InnerTube client it is
 * queued on.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class DirectReplyContext {
    public final RequestHeaders headers;
    public final IdentityProvider identityProvider;
    public final boolean requiresAuth;
    public final ServiceHelper client;

    public DirectReplyContext(RequestHeaders headers, IdentityProvider identityProvider, boolean requiresAuth, ServiceHelper client) {
        this.headers = headers;
        this.identityProvider = identityProvider;
        this.requiresAuth = requiresAuth;
        this.client = client;
    }
}
