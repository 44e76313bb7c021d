/*
 * The scheduler of the QoE stats sessions: sessions is the shared set that each new session's key
 * joins, and, while the session has not started, its id too (QoeStatsClient.createSession); a
 * released session leaves it (QoeStatsSession.release).
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class QoeScheduler {
    public final Set sessions = Collections.synchronizedSet(new HashSet());
}
