/*
 * Added to a net fetch task before its request starts. The task's Cronet callback tells it when
 * the request has ended, and it reports the task done (not as a cancel) with the error, null when
 * the fetch succeeded.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

/** Reports the end of a {@link NetFetchTaskImpl}'s request. */
public final class TaskListener {
    private final NetFetchTaskImpl task;

    public TaskListener(NetFetchTaskImpl task) {
        this.task = task;
    }

    public void onRequestDone(QoeError error) {
        if (error != null) {
            task.errorReported.set(true);
        }
        task.reportDone(error, false);
    }
}
