/*
 * The node handlers (NodeExtensionHandler) that an elements runtime lays out and paints, by the
 * type key native code names a node's handler with (ElementsServices.k()): the regular handlers in
 * components, and extra handlers registered by key in extraComponents (null when there are none).
 * get looks a key up in the regular handlers first.
 */
package unnamed;

import java.util.Map;

public final class ComponentRegistry {
    public final MutableIntKeyedMap components = new MutableIntKeyedMap(8);
    public Map extraComponents;

    /** The handler registered under the key, or null. */
    public Object get(int key) {
        Object component = components.get(key);
        if (component == null && extraComponents != null) {
            component = extraComponents.get(key);
        }
        return component;
    }
}
