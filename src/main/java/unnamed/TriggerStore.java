/*
 * The armed triggers' registrations, by trigger id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TriggerStore {
    public final Map registrations = new HashMap();
}
