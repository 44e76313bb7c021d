package unnamed;

import android.app.Activity;

/**
 * Casting for the activity that is started: attached on start, detached on stop.
 */
public final class CastManager {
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
