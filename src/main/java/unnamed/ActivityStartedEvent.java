/*
 * Wraps one activity-started lifecycle call, keeping the activity so that dispatch can replay it
 * onto any ActivityLifecycleCallbacks later.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityStartedEvent implements ActivityLifecycleDispatch {
    final Activity activity;

    public ActivityStartedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStarted(this.activity);
    }
}
