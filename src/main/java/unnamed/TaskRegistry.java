/*
 * Maps client tags to TaskEntry values held in a ConcurrentHashMap copy of the given map, which
 * runTask reads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class TaskRegistry {

    public final ConcurrentMap tasks;

    public TaskRegistry(Map map) {
        this.tasks = new ConcurrentHashMap(map);
    }
}
