/*
 * Named entries of system health: register stores each under its name, a later entry under the
 * same name replacing the earlier one.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HealthRegistry {
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public final void register(String name, Object entry) {
        this.entries.put(name, entry);
    }

    /** The entry registered under name, or null. */
    public final Object get(String name) {
        return this.entries.get(name);
    }
}
