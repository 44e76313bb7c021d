/*
 * The services a render context carries for one bind, by their type (the bind's disposable set,
 * the item's scope, the element id).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScopedServices {
    public final Map entries = new HashMap();
}
