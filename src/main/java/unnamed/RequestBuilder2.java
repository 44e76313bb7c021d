/*
 * A direct reply request as the reply handler fills it: the headers, identity and authentication
 * it is made with, the payload bytes and type, the endpoint, the request flags and the extendable
 * container that carries the reply text.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class RequestBuilder2 {
    public final RequestHeaders headers;
    public final Identity identity;
    public final boolean requiresAuth;
    public byte[] payloadBytes;
    public int payloadType;
    public String endpoint;
    public RequestFlags flags;
    public ExtendableMessage2 extension;

    public RequestBuilder2(RequestHeaders headers, Identity identity, boolean requiresAuth) {
        this.headers = headers;
        this.identity = identity;
        this.requiresAuth = requiresAuth;
    }
}
