/*
 * Stands for Play services' feedback client (play-services-feedback, not published; the feedback
 * service is Google's): G runs its calls. No feedback service is reached: a started report is kept
 * in sent (newest last), logged, and its task completed.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedbackClient {
    public final Manager G = new Manager();
    public final List<FeedbackOptions> sent = new CopyOnWriteArrayList<>();

    /** Runs the client's calls (the role of the API manager). */
    public static final class Manager {
        public final void h(FeedbackClient client, int type, TaskApiCall call, TaskCompletionSource task) {
            FeedbackOptions options = call.call.options;
            client.sent.add(options);
            Log.i("Feedback", "feedback report started (screenshot: " + (options.screenshot != null) + ")");
            task.setResult(null);
        }
    }
}
