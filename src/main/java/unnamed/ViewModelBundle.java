/*
 * The view models scoped to a component holder: the names of their classes (keys) and the map
 * they are kept in once made (scope, by class name), shared by every fragment of the holder.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ViewModelBundle {
    public final Set<String> keys;
    public final Map<String, Object> scope;

    public ViewModelBundle(Set<String> keys, Map<String, Object> scope) {
        this.keys = keys;
        this.scope = scope;
    }
}
