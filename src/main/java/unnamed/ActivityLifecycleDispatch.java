package unnamed;

import android.app.Application;

/**
 * One activity lifecycle event, kept so that it can be replayed: dispatch calls the matching
 * method of the given callbacks.
 */
interface ActivityLifecycleDispatch {
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
