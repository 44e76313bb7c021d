/*
 * Finds the playback controller of a session id in the registry (null when it has none); the
 * scheduler's multi-session poll looks each tracked session up through it.
 */
package unnamed;

import java.util.function.Function;

public final class SessionLookup implements Function {
    public final PlaybackControllerRegistry registry;

    public SessionLookup(PlaybackControllerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Object apply(Object sessionId) {
        return registry.controllersById.get(sessionId);
    }
}
