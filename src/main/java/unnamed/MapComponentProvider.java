/*
 * A provider of a map the component assembles from its bindings (the macro value providers by
 * macro name): get() gives the map, which can't be changed.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapComponentProvider implements ComponentProvider {
    private final Map map;

    public MapComponentProvider(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Map get() {
        return map;
    }
}
