/*
 * Maps an id string to its QoeStatsSession and picks its storage once, at construction: either a
 * size-bounded LRU that releases evicted sessions or an unbounded ConcurrentHashMap. Exactly one
 * of the two is non-null for the object's whole life. Every operation takes the instance lock
 * before it uses whichever store exists, so the get followed by a put in putIfAbsent cannot
 * interleave with other calls on this cache.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;

public final class QoeStatsCache {
    private final QoeLruCache asyncCache;
    private final ConcurrentHashMap syncCache;

    public QoeStatsCache(QoeStatsDependencies deps, Executor executor) {
        final ConfigStore configStore = deps.networkLayer.configHolder;
        // With no settings holder, the size stays 0, which selects the unbounded map.
        SettingsHolder sh = configStore.settingsHolder;
        long val = 0L;
        if (sh != null) {
            ExperimentConfig cm = sh.settings().configMap;
            if (cm == null) {
                cm = ExperimentConfig.DEFAULT;
            }
            cm.getClass();
            Map map = Collections.unmodifiableMap(cm.values);
            // The entry is used only when its type tag is 2, and its value is then read as a Long;
            // any other type, or a missing entry, leaves the size at 0.
            ConfigValue cv = (ConfigValue) map.get(45800805L);
            if (cv != null && cv.valueCase == 2) {
                val = (Long) cv.value;
            }
        }

        // Narrowing keeps only the low 32 bits: 4294967306 becomes 10 and selects an LRU of 10,
        // while a value whose low bits are zero or negative selects the map.
        int v = (int) val;
        if (v > 0) {
            asyncCache = new QoeLruCache(v, executor);
            syncCache = null;
        } else {
            asyncCache = null;
            syncCache = new ConcurrentHashMap();
        }
    }

    public final QoeStatsSession get2(String videoId) {
        synchronized (this) {
            QoeLruCache lru = asyncCache;
            if (lru != null) {
                return (QoeStatsSession) lru.get(videoId);
            } else {
                ConcurrentHashMap chm = syncCache;
                if (chm != null) {
                    return (QoeStatsSession) chm.get(videoId);
                }
            }
            return null;
        }
    }

    /**
     * Returns the session already cached for the id, or null when the given session was stored;
     * both stores follow that contract.
     */
    public final QoeStatsSession putIfAbsent(String videoId, QoeStatsSession session) {
        synchronized (this) {
            QoeLruCache lru = asyncCache;
            if (lru != null) {
                QoeStatsSession cached = (QoeStatsSession) lru.get(videoId);
                if (cached != null) {
                    return cached;
                } else {
                    lru.put(videoId, session);
                }
            } else {
                ConcurrentHashMap chm = syncCache;
                if (chm != null) {
                    return (QoeStatsSession) chm.putIfAbsent(videoId, session);
                }
            }
            return null;
        }
    }

    public final void put(String videoId, QoeStatsSession session) {
        synchronized (this) {
            QoeLruCache lru = asyncCache;
            if (lru != null) {
                lru.put(videoId, session);
            } else {
                ConcurrentHashMap chm = syncCache;
                if (chm != null) {
                    chm.put(videoId, session);
                }
            }
        }
    }

    public final void remove(String videoId) {
        synchronized (this) {
            QoeLruCache lru = asyncCache;
            if (lru != null) {
                lru.remove(videoId);
            } else {
                ConcurrentHashMap chm = syncCache;
                if (chm != null) {
                    chm.remove(videoId);
                }
            }
        }
    }


}
