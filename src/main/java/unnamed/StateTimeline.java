/*
 * The states of one entity over time: each state holds from the time it was added until the next
 * one. valueAt gives the state that holds at a time, or null before the first one.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class StateTimeline {
    private final TreeMap<Long, Object> states = new TreeMap<>();

    public void add(long time, Object state) {
        this.states.put(time, state);
    }

    public Object valueAt(long time) {
        Map.Entry<Long, Object> entry = this.states.floorEntry(time);
        return entry == null ? null : entry.getValue();
    }
}
