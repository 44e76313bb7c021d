package unnamed;

import android.util.SparseArray;

/**
 * The callbacks waiting for an activity result, by request code. A callback takes the result of
 * its request code once and is then removed. The result launchers of the activity register theirs
 * here too (a PendingCallbacks).
 */
public final class ActivityResultDispatcher extends PendingCallbacks {

    /** Registers the callback that takes the next result of requestCode. */
    public void register(int requestCode, ActivityResultCallback callback) {
        if (this.pendingCallbacks == null) {
            this.pendingCallbacks = new SparseArray();
        }
        this.pendingCallbacks.put(requestCode, callback);
    }
}
