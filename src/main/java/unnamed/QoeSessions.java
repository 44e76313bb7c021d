/*
 * The QoE session of one request, as the Onesie code addresses it: the QoE client and the key
 * (the request's playback nonce) the client keeps the session under. Ticks and errors go to the
 * session the client holds for that key when they are logged; without one they are dropped, as
 * the client makes no session for a request it declined.
 */
package unnamed;

public final class QoeSessions {
    public final QoeStatsClient client;
    public final String cpn;
    public final CacheContext context;

    private QoeSessions(QoeStatsClient client, String cpn, CacheContext context) {
        this.client = client;
        this.cpn = cpn;
        this.context = context;
    }

    public static QoeSessions sessionFor(QoeStatsClient client, String cpn, CacheContext context) {
        return new QoeSessions(client, cpn, context);
    }

    /** The client's session for the key, or null when it holds none. */
    public QoeStatsSession session() {
        return this.cpn == null ? null : this.client.qoeCache.get2(this.cpn);
    }

    /** Puts the tick name with its time (ms) among the session's parameters. */
    public void logTick(String name, long timeMs) {
        QoeStatsSession session = session();
        if (session != null) {
            session.putParam(name, Long.toString(timeMs), 0);
        }
    }

    /** Puts the error's type (and its info, when it has one) under "error". */
    public void logError(ErrorConverter error) {
        QoeStatsSession session = session();
        if (session != null) {
            session.putParam("error", error.info == null ? error.type : error.type + ";" + error.info, 0);
        }
    }
}
