/*
 * The index of the media cache kept on disk: its entries by content key, the keys in order of last
 * access, the keys of all cached spans and the byte totals, rebuilt from the storage by
 * CacheInitializer under lock. The state goes from CREATED to INITIALIZED under entriesLock once,
 * with the stats of that rebuild. Not the native player's MediaCache interface.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheSpan;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class MediaCache {
    public final CacheStorage storage;
    public final Clock clock;
    public final CacheContext cacheContext;
    /** Runs the callbacks of the cache, off the thread that initializes it. */
    public final Executor callbackExecutor;
    public final Lock lock = new ReentrantLock();
    public final Lock entriesLock = new ReentrantLock();
    /** MediaCacheEntry by content key. */
    public final Map entries = new HashMap();
    /** Content keys, the least recently accessed first. */
    public final Set keyOrder = new LinkedHashSet();
    public final Set spanKeys = new HashSet();
    public final AtomicLong sizeBytes = new AtomicLong();
    public final AtomicReference state = new AtomicReference(CacheState.CREATED);
    public long totalBytes;
    public long timeoutMs;
    public CacheStats stats;
    /** Told the stats once the index is rebuilt (none unless set). */
    public CacheListener listener;
    /** Deletes older caches' folders after the rebuild (none unless set). */
    public CacheCleaner cleaner;
    /** Where the cache's errors are reported (only logged unless set). */
    public ClientErrorReporter errorReporter;

    public MediaCache(CacheStorage storage, Clock clock, CacheContext cacheContext, Executor callbackExecutor) {
        this.storage = storage;
        this.clock = clock;
        this.cacheContext = cacheContext;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Ends an initialization that found the cache no longer CREATED: the cache counts as
     * initialized, and when notify is set the listener (if any) is told the stats it has.
     */
    public void cacheInitDone(boolean initialized, boolean notify) {
        entriesLock.lock();
        try {
            if (initialized) {
                state.set(CacheState.INITIALIZED);
            }
            if (notify && listener != null && stats != null) {
                callbackExecutor.execute(TaskWrapper.wrap(new CacheStatsNotifier(listener, stats)));
            }
        } finally {
            entriesLock.unlock();
        }
    }

    /** Deletes the empty folders left in the cache's directory by keys whose data was removed. */
    public static void cleanUpDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String[] inside = child.list();
            if (inside != null && inside.length == 0) {
                child.delete();
            }
        }
    }

    /**
     * The cached span of chunk, a chunk of span: the chunk's bytes in storage, last touched at
     * lastAccess (a hole, with no file, when the chunk's file is missing).
     */
    public static CacheSpan loadSpan(Chunk chunk, CacheSpanKey span, long lastAccess, CacheStorage storage) {
        File file = ((FileCacheStorage) storage).chunkFile(span, chunk);
        return new CacheSpan(span.spanKey(), chunk.start, chunk.length, lastAccess, file.isFile() ? file : null);
    }
}
