/*
 * Logs the events of the push pipeline: each one as a line naming its source and its error.
 */
package unnamed;

import android.util.Log;

public final class PushEventLogger {
    private static final String TAG = "PushEvent";

    public void log(PushEvent event) {
        Log.w(TAG, "Push event from " + event.sourceName + " at " + event.timeMillis, event.error);
    }
}
