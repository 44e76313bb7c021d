/*
 * The error handler of the access-control binder's subscriptions: an error of a player stream ends
 * that subscription and is logged as a warning; the host hears nothing of it.
 */
package unnamed;

import android.util.Log;

public final class AccessControlErrorConsumer implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
        Log.w("MediaAccessControlBinder", "Error in a player stream.", error);
    }
}
