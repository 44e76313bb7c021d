/*
 * The playback controllers of a player: each by the id of the session it plays, and the active one
 * (null while there is none).
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlaybackControllerRegistry {
    public final Map controllersById = new ConcurrentHashMap();
    public volatile PlaybackController activeController;
}
