package unnamed;

import android.app.Activity;

/**
 * A reference to the main activity that others reach it through; cleared when it is destroyed.
 */
public final class ActivityRef {
    public Activity activity;
}
