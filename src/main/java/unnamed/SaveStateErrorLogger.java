/*
 * Logs failures to save the initializer state at error level. Both accept overloads write the same
 * message.
 */
package unnamed;

import android.util.Log;

public final class SaveStateErrorLogger implements ThrowableConsumer {
    public SaveStateErrorLogger() {
    }

    @Override
    public final void accept(Object object) {
        // A non-Throwable argument fails this cast instead of being logged.
        Throwable throwable = (Throwable) object;
        Log.e(EngagementLog.TAG, "Failed to save EngagementPanelControllerInitializer state.", throwable);
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(EngagementLog.TAG, "Failed to save EngagementPanelControllerInitializer state.", throwable);
    }
}
