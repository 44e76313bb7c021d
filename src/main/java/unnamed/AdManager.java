/*
 * The media ad layout renderers waiting for their slot to start, by layout id: a renderer
 * registers when it is made and is removed when its slot has started.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdManager {
    public final Map<String, AdLayoutRenderer> renderers = new ConcurrentHashMap<>();

    public void register(String layoutId, AdLayoutRenderer renderer) {
        renderers.put(layoutId, renderer);
    }

    public void unregister(String layoutId) {
        renderers.remove(layoutId);
    }
}
