/*
 * The values a component tree hands down to its components, by class (such as the tree's
 * ScrollStateHolder).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TreeValues {
    public final Map values = new HashMap();
}
