/*
 * Wraps one activity-paused lifecycle call, keeping the activity so that dispatch can replay it
 * onto any ActivityLifecycleCallbacks later.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityPausedEvent implements ActivityLifecycleDispatch {
    final Activity activity;

    public ActivityPausedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(this.activity);
    }
}
