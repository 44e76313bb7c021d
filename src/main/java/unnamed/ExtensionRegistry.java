/*
 * The extension handlers of the process, keyed by their extension descriptor; a handler
 * registered under a descriptor replaces the earlier one.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExtensionRegistry {
    public static final Map handlers = new ConcurrentHashMap();

    private ExtensionRegistry() {
    }
}
