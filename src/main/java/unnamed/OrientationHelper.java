package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Holds the orientation the activity asks for. reset puts the activity back to the orientation it
 * asks for by default; release lets the helper go.
 */
public final class OrientationHelper {
    public Activity activity;
    public int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    /** Asks for the default orientation again; with apply, the activity is told at once. */
    public void reset(boolean apply) {
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        if (apply && this.activity != null) {
            this.activity.setRequestedOrientation(this.requestedOrientation);
        }
    }

    public void release() {
        this.activity = null;
    }
}
