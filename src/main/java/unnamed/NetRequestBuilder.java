/*
 * Collects the method, url, traffic tag and body of a NetRequest; build() makes the request. The
 * method and url must be set; the tag is optional, and the body empty unless set.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import java.util.Optional;

public final class NetRequestBuilder {
    public HttpMethod method;
    public String url;
    public Optional tag = Optional.empty();
    public NetRequestBody body = EmptyBody.INSTANCE;

    public NetRequest build() {
        if (method == null || url == null) {
            throw new IllegalStateException("Missing required properties: method or url");
        }
        return new NetRequest(method, url, tag, body);
    }
}
