/*
 * The event sink PlaybackStateReporter hands out (a new one on each call): no file shows where the
 * player's event messages go from it, so each one it accepts is written to the Android log with
 * its type.
 */
package unnamed;

import android.util.Log;

public final class DefaultEventSink implements EventSink {
    private static final String TAG = "DefaultEventSink";

    @Override
    public final void accept(EventMessage event) {
        Log.d(TAG, "event type " + event.type);
    }
}
