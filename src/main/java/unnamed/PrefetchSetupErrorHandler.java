/*
 * The error handler of a PrefetchSetup's event subscriptions: an event source's failure ends that
 * subscription and is logged.
 */
package unnamed;

import android.util.Log;

public final class PrefetchSetupErrorHandler implements ThrowableConsumer {
    @Override
    public void accept(Throwable error) {
        Log.w("PrefetchSetup", "Prefetch setup event source failed", error);
    }
}
