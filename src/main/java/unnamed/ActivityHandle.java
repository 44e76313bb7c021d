/*
 * A handle on the activity a panel is shown in.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHandle {
    public final Activity activity;

    public ActivityHandle(Activity activity) {
        this.activity = activity;
    }
}
