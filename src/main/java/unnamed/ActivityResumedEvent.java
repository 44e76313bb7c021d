/*
 * Wraps one activity-resumed lifecycle call, keeping the activity so that dispatch can replay it
 * onto any ActivityLifecycleCallbacks later.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityResumedEvent implements ActivityLifecycleDispatch {
    final Activity activity;

    public ActivityResumedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
