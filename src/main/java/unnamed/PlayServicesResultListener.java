/*
 * Hears how the Play Services resolution the cast button started ended; a failure is logged.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PlayServicesResultListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("MdxMediaRouteButton", "Play Services are not available", task.getException());
        }
    }
}
