/*
 * Downloads one byte range of a stream into a media3 cache through a chain of data sources. The
 * chain is a network source from the factory, optionally layered over an owner cache and wrapped
 * with an offline key, then a caching source that writes to the target cache through a possibly
 * ciphered sink. Reads run under a PriorityTaskManager at priority -10: preemption resumes the
 * rest of the range, a 30 second stall throws, and the cancelled flag ends the loop early.
 * Progress goes to progressListener, and a cancelled download evicts its cached spans when
 * evictOnCancel is set.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.AesCipherDataSink;
import androidx.media3.datasource.AesCipherDataSource;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.PriorityDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheSpan;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Collections;
import java.util.Optional;

import java.io.IOException;
import java.security.Key;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.TimeUnit;

public final class SegmentDownloader {
    private final Supplier ownerSupplier;
    private final MediaCacheBackend cache;
    private final Key encryptionKey;
    private final Key decryptionKey;
    private final SourceFactory dataSourceFactory;
    private final CacheBinding cacheHolder;
    private final Clock3 clock;
    /**
     * Lock from the factory; download holds it for the whole transfer, so downloaders sharing it
     * run one after another.
     */
    private final Object lock;
    private final CacheContext bufferPool;
    private final boolean isPrefetch;
    private final Optional keyHolder;
    private final PriorityTaskManager throttler;
    public final SegmentMapFactory segmentMap;
    public final Object lockObject;
    /**
     * Clock time of the last read that moved the offset; it is used with lastBytes to detect a
     * stall.
     */
    private long lastTimestamp;
    /**
     * Absolute offset after the last advancing read; it starts at -1, so the first read always
     * counts as progress.
     */
    private long lastBytes;
    public ProgressListener progressListener;
    /**
     * Checked before each buffer; once true, the loop stops and download returns normally instead
     * of throwing.
     */
    public volatile boolean cancelled = false;

    /**
     * When set along with cancelled, download removes cached spans lying wholly inside the
     * requested range.
     */
    public volatile boolean evictOnCancel = false;

    public SegmentDownloader(
        Supplier ownerSupplier,
        MediaCacheBackend cache,
        Key encryptionKey,
        Key decryptionKey,
        SourceFactory dataSourceFactory,
        CacheBinding cacheHolder,
        Clock3 clock,
        Object lock,
        SegmentMapFactory segmentMap,
        PriorityTaskManager throttler,
        Optional keyHolder,
        CacheContext bufferPool,
        boolean isPrefetch) {
        this.ownerSupplier = ownerSupplier;
        this.cache = cache;
        this.encryptionKey = encryptionKey;
        this.decryptionKey = decryptionKey;
        this.dataSourceFactory =
            Preconditions.checkNotNull(dataSourceFactory);
        this.cacheHolder = cacheHolder;
        this.clock = clock;
        this.lock = lock;
        this.segmentMap = segmentMap;
        this.throttler = throttler;
        this.keyHolder = Preconditions.checkNotNull(keyHolder);
        this.lockObject = new Object();
        this.isPrefetch = isPrefetch;
        this.bufferPool = bufferPool;
        this.lastBytes = -1;
    }

    /**
     * The whole transfer runs under the shared lock; the nonce and both listeners may be null.
     */
    public final void download(
        FormatStreamModel stream,
        long position,
        long byteLength,
        PlayerConfigModel playerConfig,
        String clientPlaybackNonce,
        CacheDataSource.EventListener primaryListener,
        CacheDataSource.EventListener fallbackListener)
        throws IOException, InterruptedException {
        synchronized (this.lock) {
            String videoId = stream.videoId;
            FormatStreamProto format = stream.formatStream;
            long contentLength = format.contentLength;
            int itag = format.itag;
            String type = format.mimeType;
            boolean isPrefetch = this.isPrefetch;
            // The key is videoId.formatId.contentLength, plus .1 for prefetch, so prefetch and
            // regular copies of one format use separate entries, e.g. abc.F.5000 versus
            // abc.F.5000.1.
            String cacheKey =
                (videoId + "." + CacheKeys.formatId(itag, type) + "." + contentLength).concat(true != isPrefetch ? "" : ".1");

            RequestDataBase requestPolicies = null;
            Uri url;
            // The cpn parameter is added only for non-prefetch downloads with a non-empty nonce;
            // every other case uses the stream URI unchanged.
            if (!TextUtils.isEmpty(clientPlaybackNonce) && !isPrefetch) {
                QueryEditor uriBuilder = new QueryEditor(Uri.parse(stream.uri));
                if (clientPlaybackNonce == null) {
                    QueryParam previous = (QueryParam) uriBuilder.params.remove("cpn");
                    if (previous != null) {
                        uriBuilder.entries.set(previous.position, null);
                    }
                } else {
                    // put returns any earlier cpn entry, and its slot is cleared so the old value
                    // is dropped.
                    QueryParam previous = uriBuilder.put("cpn", clientPlaybackNonce, null, false, true);
                    if (previous != null) {
                        uriBuilder.entries.set(previous.position, null);
                    }
                }
                url = uriBuilder.build();
            } else {
                url = Uri.parse(stream.uri);
            }

            long length;
            // Prefetch reads are open-ended (length -1) and learn their real length from open;
            // others read exactly byteLength.
            if (true == isPrefetch) {
                length = -1;
            } else {
                length = byteLength;
            }

            Map defaultHeaders = Collections.EMPTY_MAP;
            CacheContext mediaConfig = this.bufferPool;
            FlagReader requestPolicyFlag = mediaConfig.requestPolicyFlag;
            if (requestPolicyFlag.version + 14 >= 0) {
                boolean flagDefault = Flags.state.enabled;
            }
            FlagValues flagState = Flags.state;
            boolean enabled = flagState.enabled;
            ConfigSource store = requestPolicyFlag.store;
            if (store != null) {
                ClientConfig config;
                // Without a cached config, this thread blocks for the first config value, and a
                // null value falls back to ClientConfig.DEFAULT.
                if (store.cachedConfig == null) {
                    ConfigStream configs = store.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.onSubscribeHook;
                        configs.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Non-fatal subscribe errors are rethrown as a NullPointerException that
                        // carries the original as its cause.
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = store.cachedConfig;
                }
                FlagMap flags = config.streamingFlags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45627566L);
                // Request policies are attached only when flag 45627566 is boolean true in the
                // config's streaming flags.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    RequestDataBuilder pbuilder = new RequestDataBuilder();
                    pbuilder.forceRequestIdempotent = false;
                    pbuilder.initBits = 1;
                    pbuilder.qoeLogger = EventLogger.DEFAULT;
                    pbuilder.trafficTag = Optional.of(NetworkTrafficTag.MEDIA_EXO_CACHE_DOWNLOADER);
                    requestPolicies = pbuilder.build();
                }
            }
            // Flag 4 is DataSpec.FLAG_ALLOW_CACHE_FRAGMENTATION, which lets the range be stored as
            // several cache spans.
            DataSpec dataSpec = new DataSpec.Builder().setUri(url).setHttpRequestHeaders(defaultHeaders).setPosition(position)
                .setLength(length).setKey(cacheKey).setFlags(4).setCustomData(requestPolicies).build();

            FlagReader videoAwareSourceFlag = mediaConfig.videoAwareSourceFlag;
            if (videoAwareSourceFlag.version + 361 >= 0) {
                boolean flagDefault = flagState.enabled;
            }
            boolean sourceFlagDefault = flagState.enabled;
            ConfigSource configSource = (ConfigSource) videoAwareSourceFlag.source;
            SourceFactory dataSourceFactory = this.dataSourceFactory;
            DataSource2 source;
            if (configSource != null) {
                FlagMap cacheFlags = configSource.getConfig().cacheFlags;
                if (cacheFlags == null) {
                    cacheFlags = FlagMap.DEFAULT;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(cacheFlags.values).get(45765988L);
                // With flag 45765988 true, the source is created with the nonce (empty when null)
                // and the video id; otherwise it is created from the player config alone.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    source = dataSourceFactory.createWithNonce(playerConfig, clientPlaybackNonce == null ? "" : clientPlaybackNonce, Optional.ofNullable(videoId));
                } else {
                    source = dataSourceFactory.create(playerConfig);
                }
            } else {
                source = dataSourceFactory.create(playerConfig);
            }

            MediaCacheBackend cache = (MediaCacheBackend)this.ownerSupplier
                .get();
            TaggedDataSource taggedDataSource;
            // When the owner supplier yields a cache, the network source is layered under a
            // CachingDataSource over that cache with a null sink, reading through the same cipher
            // key.
            if (cache != null) {
                taggedDataSource = new TaggedDataSource("Downloader");
                Key encryptionKey = this.encryptionKey;
                DataSource decryptedTaggedSource = taggedDataSource;

                if (encryptionKey != null) {
                    byte[] encryptionKeyBytes = encryptionKey.getEncoded();
                    decryptedTaggedSource = new AesCipherDataSource(encryptionKeyBytes, taggedDataSource);
                }
                // The media caches the program makes are ExoCacheImpl, whose media3 cache is read.
                source = new CachingDataSource(((ExoCacheImpl) cache).cache, source, decryptedTaggedSource, null, 5, primaryListener);
            }

            Optional keyHolder = this.keyHolder;
            // A present offline key is loaded now and wraps the whole chain built so far.
            if (keyHolder.isPresent()) {
                OfflineKeys keyEntry = (OfflineKeys)keyHolder.get();
                byte[] encryptionKeyBytes = keyEntry.keyLoader.loadKey(keyEntry.keyId).getEncoded();

                source = new DataSourceWrapper(encryptionKeyBytes, source);
            }

            CacheBinding cacheHolder = this.cacheHolder;
            MediaCacheBackend sinkCache = cacheHolder.cache;
            CacheContext bufferPool = cacheHolder.cacheContext;
            // Writes go to the binding's cache through a CacheDataSink with 20480-byte fragments.
            DataSink slidingCache = new CacheDataSink(((ExoCacheImpl) sinkCache).cache, 20480);

            Key decryptionKey = this.decryptionKey;
            DataSink decryptedSink = slidingCache;
            // With a key, data is enciphered with AES before it reaches the sink; the runnable
            // passes the same key as encryptionKey, which deciphers on read.
            if (decryptionKey != null) {
                byte[] decryptionKeyBytes = decryptionKey.getEncoded();
                decryptedSink = new AesCipherDataSink(decryptionKeyBytes, slidingCache, new byte[4096]);
            }

            int cacheFlags = true != isPrefetch ? 4 : 0;
            MediaCacheBackend targetCache = this.cache;
            taggedDataSource = new TaggedDataSource("Downloader");
            Key encryptionKey = this.encryptionKey;
            DataSource decryptedTaggedSource = taggedDataSource;
            if (encryptionKey != null) {
                byte[] encryptionKeyBytes = encryptionKey.getEncoded();
                decryptedTaggedSource = new AesCipherDataSource(encryptionKeyBytes, taggedDataSource);
            }

            // Combines the target cache, the upstream chain and the sink; this is what the
            // priority reader below opens.
            CachingDataSource cachingSource = new CachingDataSource(((ExoCacheImpl) targetCache).cache, source, decryptedTaggedSource, decryptedSink, cacheFlags | 1, fallbackListener);
            PriorityTaskManager throttler = this.throttler;
            // Each open and read checks the task manager at priority -10 and throws
            // PriorityTooLowException while a higher-priority task is active.
            PriorityDataSource reader = new PriorityDataSource(cachingSource, throttler, -10);
            byte[] buffer = new byte[4096];

            // For prefetch this is -1 until open reports the resolved length.
            long totalRead = dataSpec.length;
            DataSpec currentSpec = dataSpec;
            boolean success = false;

            while (!success) {
                // Registers the task for each attempt; the finally removes it, so registrations
                // stay balanced when an attempt throws or continues.
                throttler.add(-10);
                try {
                    long read;
                    // Wait until no higher priority task is running.
                    throttler.proceed(-10);
                    read = 0L;

                    try {
                        long b = reader.open(currentSpec);
                        // isPrefetch is cleared once reading starts, so an open after a preemption
                        // keeps the first reported length.
                        if (isPrefetch) {
                            totalRead = b;
                        }

                        while (true) {
                            isPrefetch = false;
                            if (cancelled) {
                                break;
                            }
                            int bytes = reader.read(buffer, 0, 4096);
                            if (bytes < 0) {
                                break;
                            }
                            read += (long)bytes;
                            // The offset is absolute: the spec's position plus the bytes read in
                            // this attempt, which after a resume continues past the earlier
                            // attempts.
                            long p = currentSpec.position + read;
                            if (p == this.lastBytes) {
                                // No progress since the last read: give up after 30 seconds.
                                long o = this.clock.now();
                                TimeUnit u = TimeUnit.MILLISECONDS;
                                u = TimeUnit.SECONDS;
                                // Only a read that leaves the offset unchanged reaches this check,
                                // e.g. a last advance at 1000 ms and now at 31000 ms throws.
                                if (o - this.lastTimestamp >= 30000L) {
                                    throw new DownloadStalledException();
                                }
                            } else {
                                this.lastBytes = p;
                                this.lastTimestamp = this.clock.now();
                                ProgressListener listener = this.progressListener;
                                if (listener != null) {
                                    listener.onProgress(stream, p);
                                }
                            }
                        }
                    } catch (PriorityTaskManager.PriorityTooLowException e) {
                        // Preempted by a higher priority task: resume from where the read stopped.
                        long p = currentSpec.length;
                        // A preemption after the whole range was read counts as success. Otherwise
                        // the spec is narrowed, e.g. length 5000 with 1200 read resumes 3800 bytes
                        // at position+1200, while an unknown length stays -1.
                        success = read == p;
                        if (!success) {
                            if (p == -1) {
                                p = -1;
                            } else {
                                p -= read;
                            }
                            currentSpec = currentSpec.subrange(read, p);
                        }
                        // continue still runs both finally blocks, so the reader is closed and the
                        // task unregistered before the next attempt registers again.
                        continue;
                    } finally {
                        // Closed after every attempt, including preemption, a stall and
                        // cancellation.
                        reader.close();
                    }
                    isPrefetch = false;
                    success = true;
                } finally {
                    this.throttler.remove(-10);
                }
            }
            // When a prefetch resolved a different length, the spec is rebuilt so the eviction
            // below covers the range actually read.
            if (length != totalRead) {
                dataSpec = new DataSpec.Builder().setUri(url).setHttpRequestHeaders(defaultHeaders).setPosition(position)
                    .setLength(totalRead).setKey(cacheKey).setFlags(4).setCustomData(requestPolicies).build();
            }
            if (cancelled && evictOnCancel) {
                String key = dataSpec.key;
                // If a download is cancelled, remove the content cached for this request.
                if (key != null) {
                    MediaCacheBackend evictionCache = this.cache;
                    for (CacheSpan span : (NavigableSet<CacheSpan>) evictionCache.getCachedSpans(key)) {
                        // Only spans wholly inside the range are removed, e.g. a range 1000 to
                        // 5000 keeps a span at 4500 of length 1000.
                        if (span.position >= dataSpec.position
                            && span.position + span.length <= dataSpec.position + dataSpec.length) {
                            ((ExoCacheImpl) evictionCache).cache.removeSpan(span);
                        }
                    }
                }
            }
        }
    }
}
