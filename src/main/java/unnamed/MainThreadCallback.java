/*
 * A ThreadingCallback that delivers through Activity.runOnUiThread, which runs the result at once
 * on the UI thread and posts it from any other thread.
 */
package unnamed;

import android.app.Activity;

public final class MainThreadCallback extends ThreadingCallback {
    public final Activity activity;

    public MainThreadCallback(Activity activity, ResponseCallback callback) {
        super(callback);
        activity.getClass();
        this.activity = activity;
    }

    @Override
    protected final void dispatch(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }
}
