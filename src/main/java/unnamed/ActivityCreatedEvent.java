/*
 * Wraps one activity-created lifecycle call, holding the activity and its saved-state Bundle, so
 * that dispatch can later replay it onto any ActivityLifecycleCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityCreatedEvent implements ActivityLifecycleDispatch {
    final Activity activity;
    final Bundle savedState;

    public ActivityCreatedEvent(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityCreated(this.activity, this.savedState);
    }
}
