package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pending loads of an image logger by URL. Loads that no request flushes would stay forever,
 * so beyond MAX_LOADS the oldest is dropped.
 */
public final class PendingLoadsMap extends LinkedHashMap {
    public static final int MAX_LOADS = 100;

    public final ImageLogger logger;

    public PendingLoadsMap(ImageLogger logger) {
        this.logger = logger;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > MAX_LOADS;
    }
}
