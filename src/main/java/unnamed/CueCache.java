/*
 * Caches the ad slots made for the text cues of a playback (by its CPN): lookup gives what it
 * holds for a text cue, empty slots when nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CueCache {
    private final Map<String, Map<TextCueKey, CachedAdResult>> byCpn = new HashMap<>();

    public synchronized void put(String cpn, TextCueKey key, CachedAdResult result) {
        this.byCpn.computeIfAbsent(cpn, unused -> new HashMap<>()).put(key, result);
    }

    public synchronized CachedAdResult lookup(String cpn, TextCueKey key) {
        CachedAdResult result = this.byCpn.getOrDefault(cpn, Collections.emptyMap()).get(key);
        return result != null ? result : new CachedAdSlots(Collections.emptyList());
    }
}
