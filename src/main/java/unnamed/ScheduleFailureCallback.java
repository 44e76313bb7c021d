/*
 * Failure callback of the analytics scheduling at start-up: writes the failure to the log.
 */
package unnamed;

import android.util.Log;

public final class ScheduleFailureCallback implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
        Log.w("ScheduleFailure", "Failed to schedule analytics work", error);
    }
}
