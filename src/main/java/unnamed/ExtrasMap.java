/*
 * The extras a list hands its presenters with each bind (layout params, block registry, section
 * list controller, ...), by name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ExtrasMap {
    public final Map values = new HashMap();

    /** The extra stored under the name, or null. */
    public final Object get(String name) {
        return values.get(name);
    }
}
