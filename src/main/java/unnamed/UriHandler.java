/*
 * Callbacks for a URI being requested with its parameters, a URI loaded, and a reset.
 */
package unnamed;

import android.net.Uri;

public interface UriHandler {
    void onReset();

    void onUriLoaded(Uri uri);

    void onUriRequested(Uri uri, RequestParams params, RequestOptions options);
}
