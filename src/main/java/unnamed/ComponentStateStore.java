/*
 * Keeps the state of the elements components of a session by the view state key they are rendered
 * under, so that a component created again for the same key starts from its saved state. A
 * session's registry holds one under this class.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentStateStore {
    private final Map<String, ComponentState> states = new ConcurrentHashMap<>();

    /** The state saved under the key, or null (also for a null key). */
    public ComponentState load(String key) {
        return key == null ? null : states.get(key);
    }

    /** Saves the state under the key; a null key keeps nothing. */
    public void save(String key, ComponentState state) {
        if (key != null) {
            states.put(key, state);
        }
    }
}
