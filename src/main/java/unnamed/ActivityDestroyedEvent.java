/*
 * Wraps one activity-destroyed lifecycle call, keeping the activity so that dispatch can replay it
 * onto any ActivityLifecycleCallbacks later.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityDestroyedEvent implements ActivityLifecycleDispatch {
    final Activity activity;

    public ActivityDestroyedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityDestroyed(this.activity);
    }
}
