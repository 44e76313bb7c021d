/*
 * Starts a new QoE stats session on the callback executor (QoeStatsClient.createSession queues it
 * for a session that has not started).
 */
package unnamed;

public final class QoeSessionTask implements Runnable {
    private final QoeStatsSession session;

    public QoeSessionTask(QoeStatsSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        this.session.start();
    }
}
