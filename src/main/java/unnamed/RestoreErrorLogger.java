/*
 * Logs a failed panel-state restore at error level; PanelSavedStateLoader passes it to the
 * lifecycle-aware callback as the failure path.
 */
package unnamed;

import android.util.Log;

public final class RestoreErrorLogger implements Scheduler2 {
    public RestoreErrorLogger() {
    }

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        Log.e(EngagementLog.TAG, "Failed to restore engagement panel state.", throwable);
    }
}
