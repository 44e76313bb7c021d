/*
 * Counts the metric events recorded under each event code.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventCounter {
    private final Map<Integer, Integer> counts = new HashMap<>();

    public synchronized void record(int code) {
        counts.merge(code, 1, Integer::sum);
    }
}
