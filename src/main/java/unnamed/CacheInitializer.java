/*
 * Rebuilds the media cache's in-memory index from disk while holding cache.lock. It sets the
 * request timeout from config and removes data files that lack metadata, and metadata that lacks
 * files. It turns each readable metadata record into a MediaCacheEntry with its spans and chunks, then
 * fills the entry map, byte totals, access order and span key set. Under entriesLock it moves the
 * state from CREATED to INITIALIZED and hands the stats to the listener. After releasing the lock
 * it may delete two legacy cache folders, depending on config flags.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

import java.util.Comparator;
import java.util.Collections;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import javax.inject.Provider;

public final class CacheInitializer implements Runnable {
    /**
     * All rebuilt state is written into this cache's fields; the run reads its storage, clock,
     * context, locks and listener.
     */
    public final MediaCache cache;

    public CacheInitializer(MediaCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        MediaCache cache = this.cache;
        boolean enabled;
        // The whole rebuild happens under cache.lock, and entriesLock is taken only nested inside
        // it near the end. The legacy-folder cleanup runs after cache.lock is released.
        cache.lock.lock();
        try {
            CacheContext cacheContext = cache.cacheContext;
            ExperimentSnapshot snapshot = cacheContext.snapshot;
            int revision = snapshot.revision + 10;
            if (revision >= 0) {
                enabled = ExperimentFlags.flags.enabled;
            }
            ExperimentFlags flags = ExperimentFlags.flags;
            enabled = flags.enabled;
            InitialConfig initialConfig = snapshot.initialConfig;
            long timeoutMs = 0L;
            long configuredTimeout;
            if (initialConfig != null) {
                ExperimentConfig experimentConfig = initialConfig.response().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                // Only an entry of kind 2 is read, cast to Long. Any other kind, a missing entry
                // or no initial config counts as 0.
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45390057L);
                if (configValue != null && configValue.valueCase == 2) {
                    configuredTimeout = (Long) configValue.value;
                } else {
                    configuredTimeout = 0L;
                }
            } else {
                configuredTimeout = 0L;
            }
            // A positive configured value is read again and used as the timeout. Zero or a
            // negative value gives 5000 ms, so a stored 3000 gives 3000 and a stored -1 gives
            // 5000.
            if (configuredTimeout > 0L) {
                if (revision >= 0) {
                    enabled = flags.enabled;
                }
                enabled = flags.enabled;
                if (initialConfig != null) {
                    ExperimentConfig experimentConfig = initialConfig.response().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.defaultInstance;
                    }
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45390057L);
                    if (configValue != null && configValue.valueCase == 2) {
                        timeoutMs = (Long) configValue.value;
                    }
                }
            } else {
                timeoutMs = 5000L;
            }
            cache.timeoutMs = timeoutMs;
            Clock clock = cache.clock;
            // The start time is used at the end to compute how long the rebuild took, in whole
            // seconds.
            long now = clock.currentTimeMillis();
            CacheStorage storage = cache.storage;
            File file = ((FileCacheStorage) storage).directory;
            // The directory is created first so the key listings below work on a first run with no
            // cache yet.
            if (!file.exists()) {
                file.mkdirs();
            }
            // Both key sets are taken once, before any deletions. The two reconciliation loops
            // below compare against these snapshots, not against the live directory.
            Set metadataKeys = ((FileCacheStorage) storage).metadataKeys();
            Set fileKeys = ((FileCacheStorage) storage).fileKeys();
            Iterator iterator = fileKeys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (!metadataKeys.contains(key)) {
                    // Files without metadata are removed.
                    String path = ((FileCacheStorage) storage).basePath + File.separator + ((FileCacheStorage) storage).keyEncoder.encode(key);
                    // The data and metadata companion files are deleted only when removeFile
                    // reports success for the encoded path.
                    if (FileCacheStorage.removeFile(new File(path))) {
                        String namespace = ((FileCacheStorage) storage).namespace;
                        CacheFilePair pairFor = ((FileCacheStorage) storage).pairFor(namespace, key);
                        pairFor.dataFile.delete();
                        pairFor.metaFile.delete();
                    }
                    // No entry is built for such a key, and it adds nothing to the byte totals.
                    continue;
                }
                try {
                    // A failure to read or parse the metadata lands in the catch below, which
                    // deletes the key's files.
                    CacheFileMetadata cacheFileMetadata = storage.readEntry(key);
                    boolean matches = key.equals(cacheFileMetadata.key);
                    // A key mismatch throws only when DebugChecks.enabled is set. Otherwise the
                    // entry keeps the metadata's key while being stored under the file key.
                    if (DebugChecks.enabled && !matches) {
                        throw new IllegalStateException();
                    }
                    MediaCacheEntry entry = new MediaCacheEntry(cacheFileMetadata.key, storage, clock, cacheContext);
                    long lastAccess = cacheFileMetadata.lastAccess;
                    Iterator it = cacheFileMetadata.spans.iterator();
                    while (it.hasNext()) {
                        SpanMetadata next = (SpanMetadata) it.next();
                        int itag = next.itag;
                        String trackId = next.trackId;
                        long startByte = next.startByte;
                        // A null track id becomes the empty string, so SpanIdentifier and the span keys
                        // derived from it never hold null.
                        if (trackId == null) {
                            trackId = "";
                        }
                        SpanIdentifier chunkId = new SpanIdentifier(itag, trackId, startByte);
                        if (snapshot.sequence + 185 >= 0) {
                            enabled = flags.enabled;
                        }
                        enabled = flags.enabled;
                        ExperimentValues experimentValues = snapshot.values;
                        if (experimentValues != null) {
                            ClientConfig cachedConfig;
                            // The cached config response is used when present. Otherwise a
                            // FirstValueObserver subscribes to the source and awaitValue supplies
                            // the response, and a null result falls back to the default response.
                            // The same lookup pattern repeats for every flag read below.
                            if (experimentValues.cachedConfig == null) {
                                ConfigSource source = experimentValues.source;
                                Object fallback = ClientConfig.defaultInstance;
                                BlockingObserver waiter = new FirstValueObserver();
                                source.subscribe(waiter);
                                Object value = waiter.awaitValue();
                                if (value != null) {
                                    fallback = value;
                                }
                                cachedConfig = (ClientConfig) fallback;
                            } else {
                                cachedConfig = experimentValues.cachedConfig;
                            }
                            ExperimentConfig experimentConfig = cachedConfig.experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.defaultInstance;
                            }
                            ConfigValue configValue2 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45619570L);
                            // Init metadata is attached to the chunk id only when the entry under
                            // key 45619570 is of kind 1 and true. If the flag is off, spans are
                            // restored without it.
                            if (configValue2 != null && (configValue2.valueCase == 1 && (Boolean) configValue2.value)) {
                                FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata = next.initMetadata;
                                if (initMetadata == null) {
                                    // A span stored without init metadata gets the default
                                    // instance, so setInitMetadata never receives null.
                                    initMetadata = FormatInitializationMetadataOuterClass$FormatInitializationMetadata.getDefaultInstance();
                                }
                                entry.setInitMetadata(chunkId, initMetadata);
                            }
                        }
                        Iterator it2 = next.chunks.iterator();
                        while (it2.hasNext()) {
                            // Every chunk of the span is added under the same SpanIdentifier and carries
                            // the span's duration.
                            entry.addChunk(chunkId, (Chunk) it2.next(), next.duration);
                        }
                    }
                    // The last-access time read from metadata before the span loop is applied
                    // after all chunks are in place.
                    entry.lastAccess.set(lastAccess);
                    entry.initialized = true;
                    Map entries = cache.entries;
                    // The entry reaches the map only after its whole metadata was processed. A key
                    // that fails partway leaves the map and totalBytes untouched.
                    entries.put(key, entry);
                    // totalBytes grows by the summed span sizes of this entry. For example, two
                    // spans of 1000 and 500 bytes add 1500.
                    cache.totalBytes += entry.spans.values().stream().mapToLong(new SpanSizeFunction()).sum();
                } catch (IOException | IllegalStateException | CacheStorageException e) {
                    LogTag tag = LogTag.CACHE;
                    Logger.log(tag, "%s", "Cannot read video metadata, deleting the video");
                    CacheStorage cacheStorage2 = cache.storage;
                    String str2 = ((FileCacheStorage) cacheStorage2).basePath + File.separator + ((FileCacheStorage) cacheStorage2).keyEncoder.encode(key);
                    if (FileCacheStorage.removeFile(new File(str2))) {
                        String str3 = ((FileCacheStorage) cacheStorage2).namespace;
                        CacheFilePair pairFor = ((FileCacheStorage) cacheStorage2).pairFor(str3, key);
                        pairFor.dataFile.delete();
                        pairFor.metaFile.delete();
                    }
                    FormatMetadataFactory.reportError(cache.errorReporter, 2, e);
                }
            }
            // Metadata without files is removed.
            for (String str4 : (Set<String>) metadataKeys) {
                // Keys whose files were deleted in the catch are in both snapshots, so they are
                // not visited again here.
                if (!fileKeys.contains(str4)) {
                    CacheStorage cacheStorage3 = cache.storage;
                    String fileWithPath = ((FileCacheStorage) cacheStorage3).basePath + File.separator + ((FileCacheStorage) cacheStorage3).keyEncoder.encode(str4);
                    if (FileCacheStorage.removeFile(new File(fileWithPath))) {
                        String str5 = ((FileCacheStorage) cacheStorage3).namespace;
                        CacheFilePair pairFor = ((FileCacheStorage) cacheStorage3).pairFor(str5, str4);
                        pairFor.dataFile.delete();
                        pairFor.metaFile.delete();
                    }
                }
            }
            // Entries are sorted ascending by the value LastAccessKeyExtractor yields, so the
            // smallest value comes first.
            Comparator comparing = Comparator.comparing(new LastAccessKeyExtractor());
            Map map2 = cache.entries;
            Collection collection = map2.values();
            if (!(collection instanceof Collection)) {
                Iterator valueIterator = collection.iterator();
                ArrayList list = new ArrayList<>();
                com.google.common.collect.Iterators.addAll(list, valueIterator);
                collection = list;
            }
            Object[] sorted = collection.toArray();
            int length = sorted.length;
            for (int i = 0; i < length; i++) {
                // Every value is checked for null before sorting, and the first null found throws
                // with its index.
                if (sorted[i] == null) {
                    throw new NullPointerException(LogHelper.appendInt(i, "at index "));
                }
            }
            Arrays.sort(sorted, comparing);
            int sortedLength = sorted.length;
            ReadOnlyList orderedEntries;
            // With no entries the shared EMPTY wrapper is used instead of wrapping a zero-length
            // array.
            if (sortedLength == 0) {
                orderedEntries = ArrayWrapper.EMPTY;
            } else {
                orderedEntries = new ArrayWrapper(sorted, sortedLength);
            }
            // Entries are ordered by last access.
            int size = ((ArrayWrapper) orderedEntries).size;
            for (int i2 = 0; i2 < size; i2++) {
                if (i2 >= size) {
                    throw new IndexOutOfBoundsException(IndexMessages.badIndex(i2, size));
                }
                Object obj2 = ((ArrayWrapper) orderedEntries).array[i2];
                // Keys are appended in sorted order. With last-access values 50 and 100, the key
                // of the entry with 50 is added first.
                cache.keyOrder.add(((MediaCacheEntry) obj2).key);
            }
            // sizeBytes is summed per entry with EntrySizeFunction, separately from totalBytes,
            // which was summed per span while loading.
            long sum = map2.values().stream().mapToLong(new EntrySizeFunction()).sum();
            cache.sizeBytes.set(sum);
            MediaCache.cleanUpDirectory(((FileCacheStorage) cache.storage).directory);
            // Each entry yields a stream of its span key strings, and the flattened result is
            // added to the cache's span key set.
            ReadOnlyList spanKeys = (ReadOnlyList) map2.values().stream().flatMap(new SpanKeyStreamFunction()).collect(FlagCollectors.toList);
            cache.spanKeys.addAll(spanKeys);
            // Integer division truncates, so 2500 ms of work is reported as 2 seconds.
            long elapsedSeconds = (cache.clock.currentTimeMillis() - now) / 1000L;
            LogTag tag2 = LogTag.ABR;
            CacheStats cacheStats = new CacheStats(elapsedSeconds);
            Lock entriesLock = cache.entriesLock;
            entriesLock.lock();
            boolean initialized;
            try {
                AtomicReference state = cache.state;
                // The compare-and-set succeeds only if the state is still CREATED. Stats are
                // therefore stored and the listener notified at most once.
                initialized = state.compareAndSet(CacheState.CREATED, CacheState.INITIALIZED);
                if (initialized) {
                    cache.stats = cacheStats;
                    CacheListener cacheListener = cache.listener;
                    if (cacheListener != null) {
                        // The notifier runs on the callback executor, not on this thread, and
                        // while entriesLock is still held here only the submission happens.
                        cache.callbackExecutor.execute(TaskWrapper.wrap(new CacheStatsNotifier(cacheListener, cacheStats)));
                    } else {
                        // With no listener, error 15 is reported only when the entry under key
                        // 45638748 is of kind 1 and true. Otherwise the missing listener goes
                        // unreported.
                        ExperimentSnapshot currentSnapshot = cache.cacheContext.snapshot;
                        if (currentSnapshot.sequence + 217 >= 0) {
                            enabled = ExperimentFlags.flags.enabled;
                        }
                        enabled = ExperimentFlags.flags.enabled;
                        ExperimentValues values = currentSnapshot.values;
                        if (values != null) {
                            ClientConfig cachedConfig2;
                            if (values.cachedConfig == null) {
                                ConfigSource source = values.source;
                                Object fallback = ClientConfig.defaultInstance;
                                BlockingObserver waiter = new FirstValueObserver();
                                source.subscribe(waiter);
                                Object value = waiter.awaitValue();
                                cachedConfig2 = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                cachedConfig2 = values.cachedConfig;
                            }
                            ExperimentConfig experimentConfig = cachedConfig2.experimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.defaultInstance;
                            }
                            ConfigValue configValue3 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45638748L);
                            if (configValue3 != null && (configValue3.valueCase == 1 && (Boolean) configValue3.value)) {
                                FormatMetadataFactory.reportError(cache.errorReporter, 15, new FaultyConfigurationException("c.setCacheInitStats;m.nullListener"));
                            }
                        }
                    }
                }
            } finally {
                entriesLock.unlock();
            }
            if (!initialized) {
                // When the state was not CREATED, cacheInitDone is called after entriesLock is
                // released but still under cache.lock.
                cache.cacheInitDone(true, true);
            }
        } finally {
            cache.lock.unlock();
        }
        ExperimentSnapshot latestSnapshot = cache.cacheContext.snapshot;
        int sequence = latestSnapshot.sequence;
        if (sequence + 131 >= 0) {
            enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flags = ExperimentFlags.flags;
        enabled = flags.enabled;
        ExperimentValues latestValues = latestSnapshot.values;
        // The cleanup gate passes when the entry under key 45426129 is true. If it is not, the
        // entry under key 45402586 must be true, and with no config values at all the method
        // returns.
        boolean mediaCacheCleanup = false;
        if (latestValues != null) {
            ClientConfig response;
            if (latestValues.cachedConfig == null) {
                ConfigSource source = latestValues.source;
                Object fallback = ClientConfig.defaultInstance;
                BlockingObserver waiter = new FirstValueObserver();
                source.subscribe(waiter);
                Object value = waiter.awaitValue();
                response = (ClientConfig) (value != null ? value : fallback);
            } else {
                response = latestValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = response.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45426129L);
            mediaCacheCleanup = configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value;
        }
        // Cleanup of legacy cache folders runs only if one of the two flags is on.
        if (!mediaCacheCleanup) {
            sequence += 99;
            if (sequence >= 0) {
                enabled = flags.enabled;
            }
            enabled = flags.enabled;
            if (latestValues == null) {
                // Without experiment values no cleanup flag can be on, so nothing is deleted.
                return;
            }
            ClientConfig response;
            if (latestValues.cachedConfig == null) {
                ConfigSource source = latestValues.source;
                Object fallback = ClientConfig.defaultInstance;
                BlockingObserver waiter = new FirstValueObserver();
                source.subscribe(waiter);
                Object value = waiter.awaitValue();
                response = (ClientConfig) (value != null ? value : fallback);
            } else {
                response = latestValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = response.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45402586L);
            if (configValue == null || configValue.valueCase != 1 || !(Boolean) configValue.value) {
                return;
            }
        }
        CacheCleaner cleaner = cache.cleaner;
        Provider<File> provider = cleaner.cacheDirProvider;
        // With no directory provider nothing is deleted. The started compare-and-set makes the
        // folder cleanup happen at most once per cleaner, even if initialization runs again.
        if (provider != null && cleaner.started.compareAndSet(false, true)) {
            // Both legacy folders are resolved against the provider's directory, which is fetched
            // once for each folder.
            File file7 = new File(provider.get(), "exo");
            File file8 = new File(provider.get(), "media/cache");
            ExperimentSnapshot snapshot2 = cleaner.cacheContext.snapshot;
            int sequence2 = snapshot2.sequence;
            if (sequence2 + 99 >= 0) {
                enabled = flags.enabled;
            }
            enabled = flags.enabled;
            ExperimentValues values2 = snapshot2.values;
            if (values2 != null) {
                ClientConfig cachedConfig3;
                if (values2.cachedConfig == null) {
                    ConfigSource source = values2.source;
                    Object fallback = ClientConfig.defaultInstance;
                    BlockingObserver waiter = new FirstValueObserver();
                    source.subscribe(waiter);
                    Object value = waiter.awaitValue();
                    cachedConfig3 = (ClientConfig) (value != null ? value : fallback);
                } else {
                    cachedConfig3 = values2.cachedConfig;
                }
                ExperimentConfig experimentConfig = cachedConfig3.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue4 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45402586L);
                // Each folder checks its own flag again. If only 45426129 is true, just
                // media/cache is removed, and exo stays.
                if (configValue4 != null && configValue4.valueCase == 1 && (Boolean) configValue4.value && file7.exists()) {
                    FileCacheStorage.removeFile(file7);
                }
            }
            sequence2 += 131;
            if (sequence2 >= 0) {
                enabled = flags.enabled;
            }
            enabled = flags.enabled;
            if (values2 != null) {
                ClientConfig cachedConfig4;
                if (values2.cachedConfig == null) {
                    ConfigSource source = values2.source;
                    Object fallback = ClientConfig.defaultInstance;
                    BlockingObserver waiter = new FirstValueObserver();
                    source.subscribe(waiter);
                    Object value = waiter.awaitValue();
                    cachedConfig4 = (ClientConfig) (value != null ? value : fallback);
                } else {
                    cachedConfig4 = values2.cachedConfig;
                }
                ExperimentConfig experimentConfig = cachedConfig4.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                ConfigValue configValue5 = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45426129L);
                // media/cache is removed only when the entry under key 45426129 is true and the
                // folder exists.
                if (configValue5 != null && configValue5.valueCase == 1 && (Boolean) configValue5.value && file8.exists()) {
                    FileCacheStorage.removeFile(file8);
                }
            }
        }
    }
}
