package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers which player implementation each playback (by its cpn) ran on. */
public final class PlayerTypeTracker {
    private final Map<String, PlayerType> types = new ConcurrentHashMap<>();

    public void record(String cpn, PlayerType type) {
        types.put(cpn, type);
    }
}
