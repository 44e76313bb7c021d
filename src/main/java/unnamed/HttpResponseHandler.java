/*
 * What the browser channel's HTTP client hands a request's outcome to: the transport error, or the
 * response with its status and body. (The tree's ResponseCallback is another callback.)
 */
package unnamed;

import java.io.IOException;

public interface HttpResponseHandler {
    void onError(IOException exception);

    void onResponse(HttpStatusResponse response);
}
