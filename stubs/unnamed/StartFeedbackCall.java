/*
 * Stands for the start-feedback call of Play services' feedback client (not published): the
 * report's options and the time (System.nanoTime) it was started.
 */
package unnamed;

import com.google.android.gms.feedback.FeedbackOptions;

public final class StartFeedbackCall {
    public final FeedbackOptions options;
    public final long startNanos;

    public StartFeedbackCall(FeedbackOptions options, long startNanos) {
        this.options = options;
        this.startNanos = startNanos;
    }
}
