/*
 * The player's session tracker: the controller that started the playback with a given cpn, and
 * the pending session, the controller last tracked as pending until it is cleared.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingSessionTracker implements SessionTracker {
    public volatile Optional pendingSession = Optional.empty();
    public final Map sessions = new ConcurrentHashMap();

    public void track(ControllerRef controller, String cpn, boolean pending) {
        if (cpn != null) {
            this.sessions.put(cpn, controller);
        }
        if (pending) {
            this.pendingSession = Optional.of(controller);
        }
    }
}
