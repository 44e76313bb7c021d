/*
 * Logs the errors of one Onesie request to its QoE session (the client's session for the request's
 * key). Callers build and log an error while they hold lock, so the entries of concurrent threads
 * don't interleave. The result factory and media context are kept as given.
 */
package unnamed;

public final class OnesieErrorLogger {
    public final Object lock = new Object();
    public final QoeSessions session;
    public final PlaybackResultFactory resultFactory;

    public OnesieErrorLogger(QoeStatsClient client, String cpn, PlaybackResultFactory resultFactory,
            CacheContext context) {
        this.session = QoeSessions.sessionFor(client, cpn, context);
        this.resultFactory = resultFactory;
    }

    public void log(ErrorConverter error) {
        this.session.logError(error);
    }
}
