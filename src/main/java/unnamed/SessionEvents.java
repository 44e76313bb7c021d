/*
 * The events of a mini app session: post hands each event, with its data (may be null), to the
 * listeners in the order they were added. MiniAppWebBridge also locks on it while it changes the
 * session's limits.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class SessionEvents {
    /** Told of each posted event and its data. */
    public final List<BiConsumer<EventType, Object>> listeners = new CopyOnWriteArrayList<>();

    public void post(EventType type, Object data) {
        for (BiConsumer<EventType, Object> listener : this.listeners) {
            listener.accept(type, data);
        }
    }
}
