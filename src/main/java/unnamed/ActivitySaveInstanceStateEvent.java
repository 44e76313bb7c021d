/*
 * Wraps one save-instance-state lifecycle call, holding the activity and the Bundle being filled,
 * so that dispatch can later replay it onto any ActivityLifecycleCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivitySaveInstanceStateEvent implements ActivityLifecycleDispatch {
    final Activity activity;
    final Bundle savedState;

    public ActivitySaveInstanceStateEvent(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
