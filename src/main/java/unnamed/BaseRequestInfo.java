/*
 * What a clearcut log request is sent with: the context it is logged from.
 */
package unnamed;

import android.content.Context;

public abstract class BaseRequestInfo {
    public final Context context;

    protected BaseRequestInfo(Context context) {
        this.context = context;
    }
}
