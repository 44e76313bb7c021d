/*
 * The timed states of entities, by entity id: the tracker of timed entity states stores into it
 * and hands each entity its timeline; a StateHolder2 creates one for itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StateStore {
    /** Each entity's StateTimeline, by id. */
    public Map timelines = new HashMap();

    /** Adds the state an entity takes at a time (in milliseconds) to its timeline. */
    public void add(String id, long timeMillis, Object state) {
        StateTimeline timeline = (StateTimeline) this.timelines.get(id);
        if (timeline == null) {
            timeline = new StateTimeline();
            this.timelines.put(id, timeline);
        }
        timeline.add(timeMillis, state);
    }
}
