/*
 * A provider of a map (the dependency-injection runtime's map factory): each get
 * gives a new map of the same keys, in their order, to the values their providers give then.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory implements Factory {
    private final Map contributions;

    public MapFactory(Map contributions) {
        this.contributions = contributions;
    }

    @Override
    public Map get() {
        Map result = new LinkedHashMap();
        for (Object entry : contributions.entrySet()) {
            Map.Entry contribution = (Map.Entry) entry;
            result.put(contribution.getKey(), ((ComponentProvider) contribution.getValue()).get());
        }
        return result;
    }
}
