/*
 * A network request as a converter hands it to the network layer: its HTTP method, its url, the
 * traffic tag it is counted under, if any, and its body (EmptyBody.INSTANCE when it has none).
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import java.util.Optional;

public final class NetRequest {
    public final HttpMethod method;
    public final String url;
    public final Optional tag;
    public final NetRequestBody body;

    public NetRequest(HttpMethod method, String url, Optional tag, NetRequestBody body) {
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.body = body;
    }
}
