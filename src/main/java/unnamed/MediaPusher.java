/*
 * Pushes cached, decrypted media bytes for a requested time range to a MediaPushReceiver.
 * pushTimeRange builds a cache key from the video id and format id and looks up that format's
 * segment map. It may push format initialization metadata, then maps the range's start and end
 * times to segment indexes and calls pushSegment for the init segment and for each segment that
 * overlaps the range. pushSegment builds a MediaHeader, reads the segment's byte span through the
 * data source in chunks of bufferSize, decrypts each chunk in place and pushes it. Every receiver
 * call is made while holding the PushLock class monitor, so pushes from different threads never
 * interleave within a single receiver step. A shared cancelled flag, which cancelIfConfigured can
 * set, is checked before work starts and before each chunk is read.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.AesFlushingCipher;
import androidx.media3.datasource.DataSpec;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerWrapper;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import java.util.Collections;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One instance serves many pushes; only the cancelled flag changes after construction, and it is
 * shared by every push running on the instance.
 */
final class MediaPusher {
    /**
     * Cancellation only ever moves one way: cancelIfConfigured can set this flag, and nothing here
     * clears it. Once it is set, every later or in-progress pushSegment and pushTimeRange on this
     * instance stops at its next check.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final CacheContext context;
    /**
     * This is the chunk size for each read and the size of both the heap array and the direct
     * buffer. A pooled pair whose array has a different length is not used.
     */
    private final int bufferSize;
    private final SegmentCache segmentCache;
    /**
     * This may be null. When it is present, it is cast to PlaybackControllerWrapper so its
     * streaming formats can be used to build initialization metadata from segments.
     */
    private final ExecutorFactory executorFactory;
    /**
     * Selects which abort flag cancelIfConfigured reads. It is also written as off.1 or off.0 in
     * the info detail of error reports.
     */
    private final boolean offline;

    /**
     * Resolves the client config once in order to fix bufferSize. A cached config is used when
     * there is one. Otherwise the constructor subscribes to the config stream and blocks for its
     * first value. ExperimentFlags.DEFAULT or BufferConfig.DEFAULT stands in for whichever level
     * is missing.
     */
    public MediaPusher(CacheContext context, SegmentCache segmentCache, ExecutorFactory executorFactory, boolean offline) {
        this.context = context;
        ConfigSource store = context.configStore;
        ClientConfig config;
        if (store.cachedConfig == null) {
            ConfigStream stream = store.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingValueSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                stream.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                // A fatal throwable propagates from throwIfFatal. Other failures are reported to
                // StreamPlugins and rethrown inside a NullPointerException, with the original
                // failure as its cause.
                FatalErrors.throwIfFatal(t);
                StreamPlugins.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            // This blocks the constructing thread until the stream delivers a value. A null result
            // falls back to ClientConfig.DEFAULT.
            Object value = subscriber.blockingGet();
            config = (ClientConfig) (value != null ? value : fallback);
        } else {
            config = store.cachedConfig;
        }
        ExperimentFlags flags = config.flags;
        BufferConfig bufferConfig = (flags == null ? ExperimentFlags.DEFAULT : flags).bufferConfig;
        bufferSize = (bufferConfig == null ? BufferConfig.DEFAULT : bufferConfig).readBufferSize;
        this.segmentCache = segmentCache;
        this.executorFactory = executorFactory;
        this.offline = offline;
    }

    /**
     * This is static, so it needs no instance. It logs a fixed cache.exception error with detail
     * c=nullds, then ends the push with that same error. Both steps run under the lock so that no
     * other receiver call can slip in between them.
     */
    public static final void pushCacheError(MediaPushReceiver receiver, EventLogger eventLogger) {
        synchronized (PushLock.class) {
            QoeError error = new QoeError("cache.exception",
                    new ArrayList<>(Arrays.asList(new QoeErrorDetail[]{new QoeErrorDetail("c", "nullds")})));
            eventLogger.reportError(QoeErrorConverter.convert(error, false));
            receiver.donePushing(error, false);
        }
    }

    /**
     * Pushes one segment. Index 0 is the init segment, and any other index is a media segment
     * taken from the window. The first backend in the set that covers the byte span decides that
     * the segment is present. The bytes themselves are read through dataSource. If no backend
     * covers the span, the method throws MissingSegmentException. Every throwable, including
     * checked ones, is rethrown unchanged through sneakyThrow.
     */
    private final void pushSegment(Set set, DataSource2 dataSource, String videoId, FormatIdOuterClass.FormatId formatId,
            String cacheKey, MediaPushReceiver receiver, SegmentWindow window, int segmentIndex) throws IOException {
        try {
            Class<PushLock> lock = PushLock.class;
            // Checking here lets a cancelled push skip the backend lookup and the header build
            // entirely.
            if (this.cancelled.get()) {
                throw new CancelledException();
            }
            long offset;
            long length;
            // For example, if segment 1 starts at byte 812, the init segment is read from offset 0
            // with length 812.
            if (segmentIndex == 0) {
                // The init segment spans everything before segment 1.
                length = window.offsetAt(1);
                offset = 0L;
            } else {
                offset = window.offsetAt(segmentIndex);
                length = window.lengthAt(segmentIndex);
            }
            LogTag tag = LogTag.ABR;
            // Iteration order follows the set, so when several backends cover the span, the one
            // the set yields first is used.
            for (MediaCacheBackend backend : (Set<MediaCacheBackend>) set) {
                if (backend.covers(cacheKey, offset, length)) {
                    // Each field is set with the same steps: ensureMutable, fetch the instance,
                    // set the field's presence bit, assign the value. The getClass calls throw
                    // NullPointerException if videoId or formatId is null, before either value is
                    // stored.
                    MediaHeaderBuilder headerBuilder =
                            (MediaHeaderBuilder) MediaHeaderOuterClass$MediaHeader.DEFAULT_INSTANCE.newBuilderForType();
                    headerBuilder.ensureMutable();
                    MediaHeaderOuterClass$MediaHeader message = (MediaHeaderOuterClass$MediaHeader) headerBuilder.instance();
                    videoId.getClass();
                    message.bitField0 |= 2;
                    message.videoId = videoId;
                    headerBuilder.ensureMutable();
                    message = (MediaHeaderOuterClass$MediaHeader) headerBuilder.instance();
                    formatId.getClass();
                    message.formatId = formatId;
                    message.bitField0 |= 0x4000;
                    headerBuilder.ensureMutable();
                    message = (MediaHeaderOuterClass$MediaHeader) headerBuilder.instance();
                    message.bitField0 |= 0x400;
                    message.segmentIndex = segmentIndex;
                    headerBuilder.ensureMutable();
                    message = (MediaHeaderOuterClass$MediaHeader) headerBuilder.instance();
                    message.bitField0 |= 0x40;
                    message.contentLength = length;
                    headerBuilder.ensureMutable();
                    message = (MediaHeaderOuterClass$MediaHeader) headerBuilder.instance();
                    message.bitField0 |= 0x20;
                    message.startDataRange = offset;
                    // Media segments carry a time range whose start and duration come from the
                    // window. The range's third field is the ticks-per-second divisor, as the
                    // error path's start/timescale division shows. Setting it to 1000000 therefore
                    // makes one tick one microsecond.
                    if (segmentIndex > 0) {
                        long segmentStart = window.timeStartAt(segmentIndex);
                        long segmentDuration = window.timeDurationAt(segmentIndex);
                        TimeRangeBuilder rangeBuilder =
                                (TimeRangeBuilder) TimeRangeOuterClass.TimeRange.DEFAULT_INSTANCE.newBuilderForType();
                        rangeBuilder.ensureMutable();
                        TimeRangeOuterClass.TimeRange rangeMessage = (TimeRangeOuterClass.TimeRange) rangeBuilder.instance();
                        rangeMessage.b |= 1;
                        rangeMessage.c = segmentStart;
                        rangeBuilder.ensureMutable();
                        rangeMessage = (TimeRangeOuterClass.TimeRange) rangeBuilder.instance();
                        rangeMessage.b |= 2;
                        rangeMessage.d = segmentDuration;
                        rangeBuilder.ensureMutable();
                        rangeMessage = (TimeRangeOuterClass.TimeRange) rangeBuilder.instance();
                        rangeMessage.b |= 4;
                        rangeMessage.e = 1000000;
                        TimeRangeOuterClass.TimeRange timeRange = (TimeRangeOuterClass.TimeRange) rangeBuilder.build();
                        headerBuilder.ensureMutable();
                        message = (MediaHeaderOuterClass$MediaHeader) headerBuilder.instance();
                        timeRange.getClass();
                        message.timeRange = timeRange;
                        message.bitField0 |= 0x8000;
                    } else {
                        headerBuilder.ensureMutable();
                        message = (MediaHeaderOuterClass$MediaHeader) headerBuilder.instance();
                        message.bitField0 |= 0x200;
                        message.isInitSegment = true;
                    }
                    MediaHeaderOuterClass$MediaHeader header = (MediaHeaderOuterClass$MediaHeader) headerBuilder.build();
                    Map map = Collections.emptyMap();
                    Uri uri = Uri.EMPTY;
                    uri.getClass();
                    // The DataSpec has an empty URI and no headers. Position, length and the cache
                    // key alone select the bytes.
                    DataSpec spec = new DataSpec.Builder().setUri(uri).setHttpRequestHeaders(map).setPosition(offset).setLength(length).setKey(cacheKey).build();
                    BufferPair pooled = null;
                    try {
                        // startPushSegment always precedes any data for the segment. When the
                        // length is zero or negative, the segment is completed at once and the
                        // data source is never opened. The finally block still closes the upstream
                        // and clears the cipher in that case.
                        synchronized (lock) {
                            receiver.startPushSegment(header);
                            if (length <= 0L) {
                                receiver.pushSegmentCompleted();
                                return;
                            }
                        }
                        ConfigReader featureFlags = this.context.featureFlags;
                        int namespace = FlagIds.NAMESPACE;
                        // This feature flag chooses between reusing pooled buffer pairs and
                        // allocating a fresh pair on every call.
                        boolean usePool = featureFlags.isEnabled(1073831241);
                        int size = this.bufferSize;
                        byte[] bytes;
                        ByteBuffer buffer;
                        if (!usePool) {
                            bytes = new byte[size];
                            buffer = ByteBuffer.allocateDirect(size);
                        } else {
                            BufferPair candidate = null;
                            AtomicReferenceArray slots = BufferPool.instance.buffers;
                            // getAndSet takes a slot's pair and empties the slot in one atomic
                            // step, so two threads cannot claim the same pair. The scan stops at
                            // the first non-null slot of the four. If that pair's size differs
                            // from bufferSize, it is replaced by a fresh pair and not put back.
                            for (int slot = 0; slot < 4; slot++) {
                                candidate = (BufferPair) slots.getAndSet(slot, null);
                                if (candidate != null) {
                                    if (candidate.bytes.length != size) {
                                        byte[] freshBytes = new byte[size];
                                        ByteBuffer freshBuffer = ByteBuffer.allocateDirect(size);
                                        candidate = new BufferPair(freshBytes, freshBuffer);
                                    }
                                    break;
                                }
                            }
                            // When all four slots are empty, a fresh pair is allocated. It still
                            // counts as pooled, so it is released in the finally block.
                            if (candidate == null) {
                                byte[] freshBytes = new byte[size];
                                ByteBuffer freshBuffer = ByteBuffer.allocateDirect(size);
                                candidate = new BufferPair(freshBytes, freshBuffer);
                            }
                            pooled = candidate;
                            bytes = pooled.bytes;
                            buffer = pooled.buffer;
                        }
                        // After open, the read goes straight to the wrapper's upstream. Each chunk
                        // is then decrypted in place with the wrapper's AesFlushingCipher, with
                        // input and output in the same array at offset 0.
                        dataSource.open(spec);
                        long remaining = length;
                        while (remaining > 0L) {
                            if (this.cancelled.get()) {
                                throw new CancelledException();
                            }
                            // For example, a length of 300000 with a bufferSize of 65536 asks for
                            // 65536 bytes four times, then 37856. If upstream returns fewer bytes
                            // than asked for, the loop simply asks again for what remains.
                            int toRead = (int) Math.min(remaining, bytes.length);
                            int read;
                            if (toRead == 0) {
                                read = 0;
                            } else {
                                read = ((DataSourceWrapper) dataSource).upstream.read(bytes, 0, toRead);
                                if (read != -1) {
                                    AesFlushingCipher cipher = ((DataSourceWrapper) dataSource).cipher;
                                    int sdkInt = CipherConstants.SDK_INT;
                                    cipher.update(bytes, 0, read, bytes, 0);
                                }
                            }
                            // End of input before the full length has arrived is an error. The
                            // message reports the requested length, the start offset and the cache
                            // key.
                            if (read == -1) {
                                String message2 = String.format("Could not read %d bytes from %d for stream %s",
                                        Long.valueOf(length), Long.valueOf(offset), cacheKey);
                                throw new IOException(message2);
                            }
                            // The decrypted chunk is copied into the direct buffer: clear, put,
                            // then flip, so the receiver sees position 0 and limit equal to the
                            // bytes read. The same buffer is overwritten by the next chunk.
                            remaining -= (long) read;
                            ((Buffer) buffer).clear();
                            buffer.put(bytes, 0, read);
                            ((Buffer) buffer).flip();
                            synchronized (lock) {
                                receiver.pushSegmentData(buffer);
                                // The last chunk and the completion signal share one locked block,
                                // so no other push can slip in between them.
                                if (remaining <= 0L) {
                                    receiver.pushSegmentCompleted();
                                }
                            }
                        }
                        return;
                    } finally {
                        // This runs on every exit, including cancellation, read errors and the
                        // zero-length return. It returns a pooled pair, drops the cipher and
                        // closes the upstream.
                        if (pooled != null) {
                            BufferPool.release(pooled);
                        }
                        DataSourceWrapper wrapper = (DataSourceWrapper) dataSource;
                        wrapper.cipher = null;
                        wrapper.upstream.close();
                    }
                }
            }
            // Reached only when no backend in the set covers the segment's byte span.
            throw new MissingSegmentException(segmentIndex);
        } catch (Throwable t) {
            // sneakyThrow never returns. Writing throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(t);
        }
    }

    /**
     * Resolves the config in the same way as the constructor. In offline mode it reads
     * abortOfflineReads, and otherwise abortReads, using the default MediaFetchHotConfig when none
     * is set. A true value sets cancelled. A false value leaves any earlier cancellation in place.
     * Pushes that are already running stop when they next check the flag.
     */
    public final void cancelIfConfigured() {
        boolean offline = this.offline;
        CacheContext host = this.context;
        boolean abort;
        if (offline) {
            ConfigSource store = host.configStore;
            ClientConfig config;
            if (store.cachedConfig == null) {
                ConfigStream stream = store.configStream;
                Object fallback = ClientConfig.DEFAULT;
                BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                    stream.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);
                    StreamPlugins.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = store.cachedConfig;
            }
            ExperimentFlags flags = config.flags;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (flags == null ? ExperimentFlags.DEFAULT : flags).mediaFetchHotConfig;
            abort = (hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).abortOfflineReads;
        } else {
            ConfigSource store = host.configStore;
            ClientConfig config;
            if (store.cachedConfig == null) {
                ConfigStream stream = store.configStream;
                Object fallback = ClientConfig.DEFAULT;
                BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                    stream.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);
                    StreamPlugins.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = store.cachedConfig;
            }
            ExperimentFlags flags = config.flags;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (flags == null ? ExperimentFlags.DEFAULT : flags).mediaFetchHotConfig;
            abort = (hotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : hotConfig).abortReads;
        }
        LogTag tag = LogTag.ABR;
        if (abort) {
            this.cancelled.set(true);
        }
    }

    /**
     * Handles one time-range request from start to finish, always under the rule that every
     * receiver call is locked. The range's fields c, d and e are start, duration and timescale. An
     * ordinary failure, whether a thrown Exception or a missing segment, is logged, reported, and
     * passed to donePushing as a QoeError. Success ends with donePushing(null). Cancellation
     * returns without calling donePushing or reporting anything.
     */
    final void pushTimeRange(Set set, DataSource2 dataSource, String videoId, FormatIdOuterClass.FormatId id,
            TimeRangeOuterClass.TimeRange range, MediaPushReceiver receiver, EventLogger eventLogger,
            boolean withMetadata, boolean withInitSegment) {
        Class<PushLock> lock = PushLock.class;
        QoeError error = null;
        try {
            try {
                AtomicBoolean cancelled = this.cancelled;
                if (cancelled.get()) {
                    throw new CancelledException();
                }
                LogTag tag = LogTag.ABR;
                int itag = id.c;
                long start = range.c;
                long timescale = range.e;
                TimeRangeMath.ticksToUs(start, timescale);
                TimeRangeMath.ticksToUs(range.c + range.d, range.e);
                // A zero or negative duration is accepted only when metadata or the init segment
                // is requested, because then there is still something to push.
                if (range.d <= 0L && !withInitSegment && !withMetadata) {
                    throw new InvalidRangeException("Non-positive duration.");
                }
                int formatItag = id.c;
                String variant = id.e;
                long revision = id.d;
                // The key takes the form videoId.formatId.revision and is built from FormatId
                // fields c, e and d. pushSegment hands the same key to backends and to the
                // DataSpec.
                String cacheKey = videoId + "." + CacheKeys.formatId(formatItag, variant) + "." + revision;
                // A missing segment map does not fail at this point. A metadata-only request can
                // still succeed, but any segment read below throws "Missing segment map".
                SegmentMap segmentMap = (SegmentMap) this.segmentCache.lookup(set, cacheKey, false);
                SegmentWindow window;
                if (segmentMap != null) {
                    window = new SegmentWindow(segmentMap);
                } else {
                    window = null;
                }
                boolean readSegments = true;
                if (withMetadata) {
                    if (cancelled.get()) {
                        throw new CancelledException();
                    }
                    // Metadata comes from the cache first. If it is not there and a segment window
                    // exists, it is built from the window and the matching format stream model.
                    // That happens only when executorFactory is present and lists the format.
                    FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata =
                            FormatMetadataFactory.fromCache(set, videoId, id);
                    boolean modelMissing = false;
                    if (metadata == null && window != null) {
                        ExecutorFactory executorFactory = this.executorFactory;
                        if (executorFactory != null) {
                            FormatStreamModel model = TimeRangeMath.findFormat(id,
                                    ((PlaybackControllerWrapper) executorFactory).request.streamingData.formats);
                            if (model == null) {
                                modelMissing = true;
                            } else {
                                metadata = FormatMetadataFactory.fromSegments(videoId, id, model, window);
                            }
                        }
                    }
                    // The model is missing only when the format list was consulted but did not
                    // contain this format. In that case the request fails only if the override
                    // flag holds a boolean true. Otherwise it continues without pushing any
                    // metadata.
                    if (modelMissing) {
                        FlagReader flagReader = this.context.flagReader;
                        if (flagReader.level + 18 >= 0) {
                            boolean enabled = FlagDefaults.INSTANCE.enabled;
                        }
                        boolean enabled = FlagDefaults.INSTANCE.enabled;
                        ConfigSource store = (ConfigSource) flagReader.configStore;
                        if (store != null) {
                            ClientConfig config;
                            if (store.cachedConfig == null) {
                                ConfigStream stream = store.configStream;
                                Object fallback = ClientConfig.DEFAULT;
                                BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                                stream.subscribe(subscriber);
                                Object value = subscriber.blockingGet();
                                config = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                config = store.cachedConfig;
                            }
                            FlagOverrides overrides = config.flagOverrides;
                            if (overrides == null) {
                                overrides = FlagOverrides.DEFAULT;
                            }
                            overrides.getClass();
                            FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45669759L);
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                throw new FormatInitializationException("Cannot create FormatInitializationMetadata, missing format stream model");
                            }
                        }
                    } else if (metadata == null) {
                        int metadataItag = id.c;
                        FlagReader flagReader = this.context.flagReader;
                        if (flagReader.level + 18 >= 0) {
                            boolean enabled = FlagDefaults.INSTANCE.enabled;
                        }
                        boolean enabled = FlagDefaults.INSTANCE.enabled;
                        ConfigSource store = (ConfigSource) flagReader.configStore;
                        if (store != null) {
                            ClientConfig config;
                            if (store.cachedConfig == null) {
                                ConfigStream stream = store.configStream;
                                Object fallback = ClientConfig.DEFAULT;
                                BlockingValueSubscriber subscriber = new FirstValueSubscriber();
                                stream.subscribe(subscriber);
                                Object value = subscriber.blockingGet();
                                config = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                config = store.cachedConfig;
                            }
                            FlagOverrides overrides = config.flagOverrides;
                            if (overrides == null) {
                                overrides = FlagOverrides.DEFAULT;
                            }
                            overrides.getClass();
                            FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45669759L);
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                throw new FormatInitializationException("Cannot create FormatInitializationMetadata, missing format stream provider");
                            }
                        }
                    } else {
                        int metadataItag = id.c;
                        // Metadata is pushed before any segment data for the request.
                        synchronized (lock) {
                            receiver.pushFormatInitializationMetadata(metadata);
                        }
                    }
                    // Metadata alone is enough when no duration and no init segment were asked for.
                    if (range.d <= 0L && !withInitSegment) {
                        readSegments = false;
                    }
                }
                if (readSegments) {
                    if (window == null) {
                        throw new InvalidRangeException("Missing segment map");
                    }
                    long rangeStart = range.c;
                    long rangeTimescale = range.e;
                    long startTime = TimeRangeMath.ticksToUs(rangeStart, rangeTimescale);
                    long endTime = TimeRangeMath.ticksToUs(range.c + range.d, range.e);
                    // The start and end times are converted from ticks to window units, and
                    // indexAt maps them to the first and last candidate segments. The loop below
                    // includes both ends.
                    int first = window.indexAt(startTime);
                    int last = window.indexAt(endTime);
                    int pushed;
                    if (withInitSegment) {
                        pushSegment(set, dataSource, videoId, id, cacheKey, receiver, window, 0);
                        pushed = 1;
                    } else {
                        pushed = 0;
                    }
                    // For example, with startTime 5000000 and endTime 10000000, a segment starting
                    // at 9950000 is pushed because 9950000 is less than 9999900. A segment
                    // starting at 9999950 is skipped, and so is one that ends at 5000050.
                    for (int index = first; index <= last; index++) {
                        long segmentStart = window.timeStartAt(index);
                        long segmentDuration = window.timeDurationAt(index);
                        // Skip segments that only touch the range within 100 time units.
                        if (segmentDuration + segmentStart > startTime + 100L && segmentStart < -100L + endTime) {
                            pushSegment(set, dataSource, videoId, id, cacheKey, receiver, window, index);
                            pushed++;
                        }
                    }
                    // The init segment counts toward pushed. When it is requested, the request
                    // therefore succeeds even if no media segment passes the overlap test.
                    if (pushed == 0) {
                        throw new InvalidRangeException("No segments read");
                    }
                }
                int doneItag = id.c;
            } catch (CancelledException e) {
                LogTag tag = LogTag.ABR;
                int itag = id.c;
                return;
            } catch (Exception e) {
                ErrorLogger.log(LogTag.CACHE, e, "readTimeRange: error for videoId=%s, itag=%d", videoId, id.c);
                long start = range.c;
                long timescale = range.e;
                int mode = TimeRangeMath.DEFAULT;
                double startSeconds;
                if (timescale == 0L) {
                    ErrorLogger.log(LogTag.UTIL, "%s", "timescale=0");
                    startSeconds = 0.0;
                } else {
                    startSeconds = (double) start / timescale;
                }
                long duration = range.d;
                long durationTimescale = range.e;
                double durationSeconds;
                if (durationTimescale == 0L) {
                    ErrorLogger.log(LogTag.UTIL, "%s", "timescale=0");
                    durationSeconds = 0.0;
                } else {
                    durationSeconds = (double) duration / durationTimescale;
                }
                ArrayList<QoeErrorDetail> details = new ArrayList<>();
                String message = e.getMessage();
                String detailMessage = message == null ? "" : message;
                details.add(new QoeErrorDetail("m", detailMessage));
                String info = String.format(Locale.US, "itag.%d_st.%.3f_dur.%.3f_off.%s",
                        Integer.valueOf(id.c), Double.valueOf(startSeconds), Double.valueOf(durationSeconds),
                        this.offline ? "1" : "0");
                details.add(new QoeErrorDetail("info", info));
                error = new QoeError("cache.exception", details);
            }
        } catch (Throwable t) {
            // This is reached by throwables outside the Exception handler and by any failure
            // inside that handler. The push is closed with no error, and the throwable is then
            // rethrown unchanged.
            synchronized (lock) {
                receiver.donePushing(null, false);
            }
            throw sneakyThrow(t);
        }
        if (error != null) {
            // Reporting and donePushing share one locked block, so the logged error and the
            // receiver's end-of-push arrive together.
            synchronized (lock) {
                eventLogger.reportError(QoeErrorConverter.convert(error, false));
                receiver.donePushing(error, false);
            }
            return;
        }
        // Success closes the push with no error, after all metadata and segments have been
        // completed.
        synchronized (lock) {
            receiver.donePushing(null, false);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as it is,
        // checked or not.
        throw (T) thrown;
    }
}
