/*
 * Run once when a prefetch's chain ends (with its response, an error, or disposal): the QoE
 * session opened for the prefetch, if any, is released.
 */
package unnamed;

public final class RetryOnError implements CompletionAction {
    public final QoeStatsSession session;

    public RetryOnError(QoeStatsSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        QoeStatsSession session = this.session;
        if (session != null) {
            session.release();
        }
    }
}
