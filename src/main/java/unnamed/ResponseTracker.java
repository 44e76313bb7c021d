/*
 * Keeps the QoE session of each Onesie request whose responses are on their way, by the request's
 * key (OnesieRequestManager hands it each session before the stream starts).
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResponseTracker {
    public final Map sessions = new ConcurrentHashMap();

    public void track(QoeSessions session, String cpn) {
        this.sessions.put(cpn, session);
    }
}
