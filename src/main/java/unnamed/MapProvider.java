/*
 * A binding of a map: get gives, for each key, the value its provider supplies now, in the order
 * the entries were given (PlaybackPrefetcherFactory_Factory's options map of viewport config
 * factories).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public final class MapProvider implements ComponentProvider {
    private final Map providers;

    public MapProvider(Map providers) {
        this.providers = providers;
    }

    @Override
    public Map get() {
        Map values = new LinkedHashMap();
        for (Object entry : providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            values.put(e.getKey(), ((Provider) e.getValue()).get());
        }
        return values;
    }
}
