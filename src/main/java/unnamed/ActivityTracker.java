package unnamed;

import android.app.Activity;

/**
 * Keeps the activity that is started now, if any: set when an activity starts and cleared when
 * the same activity stops.
 */
public final class ActivityTracker {
    public Activity current;
}
