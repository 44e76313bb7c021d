/*
 * The saved scroll states of a component tree, by the state key of their element (NodeProperties
 * saves one on detach and reads it back on attach). The map is made on the first put.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScrollStateHolder {
    public final Object lock = new Object();
    public Map states;

    public final void put(String key, ScrollState state) {
        synchronized (lock) {
            if (states == null) {
                states = new HashMap();
            }
            states.put(key, state);
        }
    }
}
