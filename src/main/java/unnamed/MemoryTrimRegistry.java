/*
 * Keeps the caches registered for memory trimming and the levels each one is emptied at; as a
 * ComponentCallbacks2 it empties, on a trim of one of those levels or on low memory, those caches.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MemoryTrimRegistry implements ComponentCallbacks2 {
    private final Map<PlayerClosable, Set<TrimLevel>> registered = new LinkedHashMap<>();

    public synchronized void register(PlayerClosable closable, TrimLevel first, TrimLevel... rest) {
        registered.put(closable, EnumSet.of(first, rest));
    }

    @Override
    public void onTrimMemory(int level) {
        for (PlayerClosable closable : registeredFor(level)) {
            closable.evictAll();
        }
    }

    @Override
    public void onLowMemory() {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    private synchronized List<PlayerClosable> registeredFor(int level) {
        List<PlayerClosable> result = new ArrayList<>();
        for (Map.Entry<PlayerClosable, Set<TrimLevel>> entry : registered.entrySet()) {
            for (TrimLevel trimLevel : entry.getValue()) {
                if (trimLevel.level == level) {
                    result.add(entry.getKey());
                    break;
                }
            }
        }
        return result;
    }
}
