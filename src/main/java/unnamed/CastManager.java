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

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /** Detaches activity, if it is the one attached. */
    public void detach(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
