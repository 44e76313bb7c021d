/*
 * The body of MDX command params: the values by key, in the order they were put.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamsBody {
    public final Map values = new LinkedHashMap();
}
