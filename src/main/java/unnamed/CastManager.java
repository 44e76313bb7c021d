package unnamed;

import android.app.Activity;

/**
 * Casting for the activity that is started: attached on start, detached on stop.
 */
public final class CastManager {
    /**
     * The codec set of the cast session; the cast feedback code and the format filters read it
     * and use nothing of it, and nothing sets it (null).
     */
    public static CodecSet codecSet;

    public Activity activity;

    /** The last event CastManagerListener handed on (added, removed and updated alike); null before one. */
    public PlaybackEvent lastEvent;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /** Takes an event from CastManagerListener: it becomes the last event (nothing reads more of it). */
    public void handleEvent(PlaybackEvent event) {
        lastEvent = event;
    }

    /** Detaches activity, if it is the one attached. */
    public void detach(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
