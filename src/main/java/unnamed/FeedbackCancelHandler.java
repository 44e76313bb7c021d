/*
 * The cancel handler of a feedback request: a cancelled request is neither a dismissal nor a
 * failure to report, so nothing follows.
 */
package unnamed;

public final class FeedbackCancelHandler implements Runnable {
    @Override
    public final void run() {
    }
}
