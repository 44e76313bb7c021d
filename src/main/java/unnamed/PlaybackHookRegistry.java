/*
 * The launch hooks of a playback session and the hub its session events are posted to. dispatch
 * posts an event of a session's stage (the launcher's status event, kind 4) to the same hub.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackHookRegistry {
    public final List<PlaybackHook> hooks = new ArrayList<>();
    public final EventHub events;

    public PlaybackHookRegistry(EventHub events) {
        this.events = events;
    }

    /** Posts the event to the hub; the kind and the session say where it came from. */
    public void dispatch(Object event, int kind, MediaSession session) {
        events.post(event);
    }
}
