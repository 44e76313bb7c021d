/*
 * Wraps one activity-stopped lifecycle call, keeping the activity so that dispatch can replay it
 * onto any ActivityLifecycleCallbacks later.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityStoppedEvent implements ActivityLifecycleDispatch {
    final Activity activity;

    public ActivityStoppedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }
}
