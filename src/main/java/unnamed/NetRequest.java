/*
 * A network request as a converter hands it to the network layer: its HTTP method, its url and the
 * traffic tag it is counted under, if any.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import java.util.Optional;

public final class NetRequest {
    public final HttpMethod method;
    public final String url;
    public final Optional tag;

    public NetRequest(HttpMethod method, String url, Optional tag) {
        this.method = method;
        this.url = url;
        this.tag = tag;
    }
}
