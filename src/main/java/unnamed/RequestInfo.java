/*
 * A clearcut log request's info, as the batch manager and its callbacks carry it.
 */
package unnamed;

import android.content.Context;

public final class RequestInfo extends BaseRequestInfo {
    public RequestInfo(Context context) {
        super(context);
    }
}
