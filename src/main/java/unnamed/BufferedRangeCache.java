/*
 * Serves one stream's media cache through a SegmentStore backend. It reports which segments of
 * each format are buffered, and it starts reads, initialization-metadata reads and writes as tasks
 * on a shared executor. The constructor reads three boolean experiment values once. They choose
 * whether committed segments are merged into an in-memory range list, whether an online cache's
 * own ranges are returned, and whether ranges are reported only while such a cache is online. With
 * merging on, getCachedBufferedRanges loads the list through loadBufferedRanges, and
 * addCommittedSegment then patches copies of it; both run under this object's monitor. The backend
 * is looked up again on each call, and most operations check the closed flag before touching it,
 * answering ABORTED once close has run.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.Collections;

import java.security.Key;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Instances are bound to a single streamId: addCommittedSegment ignores other ids, and every range
 * load and reader is built for that id.
 */
public final class BufferedRangeCache extends MediaCache implements CacheRangeSource {
    /**
     * Set only by close and never cleared. The read and write entry points check it without the
     * monitor; addCommittedSegment and getCachedBufferedRanges check it under the monitor.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Guarded by the monitor. It stays false until the first merged query, so that query replaces
     * the initial empty list with a loaded one even though that list already holds a value.
     */
    private boolean rangesLoaded = false;
    /**
     * Holds the MediaPusher of the most recent startRead; each call overwrites it and nothing here
     * clears it.
     */
    final AtomicReference currentRead;
    /**
     * Read from the secondary snapshot's config. When true and the backend is an OnlineMediaCache,
     * loadBufferedRanges copies that cache's ranges instead of building them from the backend.
     */
    private final boolean cacheOnRead;
    /**
     * Resolved on each use: the eagerly held cache when its type equals GET_IN_CONSTRUCTOR,
     * otherwise the lazy supplier. Either may yield null, and each caller handles that case in its
     * own way.
     */
    private final SegmentStore cacheHolder;
    /**
     * Used only to build the WriteOperation in startWrite.
     */
    private final Key key;
    /**
     * Receives every ReadTask and FormatMetadataReadTask and is handed to each WriteOperation, so
     * the starting methods return before that work finishes.
     */
    private final ScheduledExecutorService executor;
    /**
     * Supplies the snapshots for the constructor lookups and the failure handling, and the values
     * from which the hot config is read.
     */
    private final CacheContext context;
    /**
     * Used by ErrorUtil in each catch path and passed on to every WriteOperation.
     */
    private final ErrorLogger logger;
    /**
     * Passed to FormatMetadataFactory.create, to each reader, to each MediaPusher and to each
     * WriteOperation.
     */
    public final SegmentCache fetcher;
    public final ExecutorFactory executorFactory;
    public final String streamId;
    /**
     * Receives the closed, no-cache and duplicate-segment reports from every entry point.
     */
    public final EventLogger eventLogger;
    /**
     * Not called here; it is only forwarded to each WriteOperation.
     */
    private final WriteCallback writeCallback;
    public final ReaderFactory readerFactory;
    private final StatsRecorder statsRecorder;
    /**
     * Holds a StatusOr wrapping an ArrayList of buffered ranges, starting as an empty list. The
     * stored list is never edited in place: addCommittedSegment builds a copy and swaps the whole
     * StatusOr, and a failed load stores its ABORTED status here.
     */
    private final AtomicReference cachedRanges;
    /**
     * Turns on the load-once list in getCachedBufferedRanges, the patching in addCommittedSegment
     * and the CacheWriteCallback given to writes.
     */
    private final boolean mergeRanges;
    /**
     * When true, getCachedBufferedRanges answers UNAVAILABLE unless the backend is an online cache
     * that reports itself online.
     */
    private final boolean requireOnline;

    /**
     * Stores its collaborators, then derives mergeRanges, cacheOnRead and requireOnline from the
     * experiment config. Each lookup turns a missing snapshot value set, entry or non-boolean case
     * into false, so an unconfigured context leaves all three off.
     */
    public BufferedRangeCache(SegmentStore cacheHolder, Key key, ScheduledExecutorService executor, CacheContext context, ErrorLogger logger, SegmentCache fetcher, ExecutorFactory executorFactory, String streamId, EventLogger eventLogger, WriteCallback writeCallback, ReaderFactory readerFactory, StatsRecorder statsRecorder) {
        // Declared up front as false because only the third lookup assigns it, and only when the
        // entry holds a boolean; every other path keeps false.
        boolean requireOnlineValue = false;
        this.cacheHolder = cacheHolder;
        this.key = key;
        this.executor = executor;
        this.context = context;
        this.logger = logger;
        this.fetcher = fetcher;
        this.executorFactory = executorFactory;
        this.streamId = streamId;
        this.eventLogger = eventLogger;
        this.writeCallback = writeCallback;
        this.readerFactory = readerFactory;
        // Starts empty; only startRead fills it.
        this.currentRead = new AtomicReference<>();
        this.statsRecorder = statsRecorder;

        // Experiment flag 45427014 enables merging committed segments into the cached ranges.
        ExperimentSnapshot snapshot = context.snapshot;
        if (snapshot.counter + 135 >= 0) {
            boolean enabled = FlagState.current.enabled;
        }
        FlagState registryFlags = FlagState.current;
        boolean mergeFlagEnabled = registryFlags.enabled;
        ExperimentValues values = snapshot.values;
        boolean mergeRangesValue;
        // Without experiment values there is nothing to look up, so merging stays off.
        if (values != null) {
            ClientConfig config;
            // A config already cached on the values is reused. Otherwise it is read synchronously
            // from the source into a holder, and ClientConfig.DEFAULT stands in when the holder
            // comes back empty.
            if (values.cachedConfig == null) {
                ProtoSource source = values.source;
                Object defaultConfig = ClientConfig.DEFAULT;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    source.read(holder);
                } catch (NullPointerException npe) {
                    // A NullPointerException passes through as is. Any other failure is reported
                    // to ErrorReporter and RuntimeSupport, then rethrown as a NullPointerException
                    // carrying the original as its cause, so this read only ever throws that type.
                    throw npe;
                } catch (Throwable t) {
                    ErrorReporter.report(t);
                    RuntimeSupport.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = holder.value();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = values.cachedConfig;
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            // A config without an experiment section is read as the default section, so the lookup
            // below still runs against a map.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            // Entries are keyed by the long flag id. Only valueCase 1 is read as a Boolean; a
            // missing entry or any other case gives false.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45427014L);
            if (configValue != null && configValue.valueCase == 1) {
                mergeRangesValue = (Boolean) configValue.value;
            } else {
                mergeRangesValue = false;
            }
        } else {
            mergeRangesValue = false;
        }

        this.mergeRanges = mergeRangesValue;
        // Starts holding an empty list rather than a status, so addCommittedSegment can patch it
        // before any load; the first merged query then replaces it.
        this.cachedRanges = new AtomicReference<>(StatusOr.fromValue(new ArrayList<>()));

        // Experiment flag 45665418 reads the ranges straight from an online cache.
        ExperimentSnapshot secondarySnapshot = context.secondarySnapshot;
        if (secondarySnapshot.counter + 15 >= 0) {
            boolean enabled = registryFlags.enabled;
        }
        boolean cacheOnReadFlagEnabled = registryFlags.enabled;
        ExperimentValues secondaryValues = secondarySnapshot.values;
        boolean cacheOnReadValue;
        if (secondaryValues != null) {
            ClientConfig config;
            if (secondaryValues.cachedConfig == null) {
                ProtoSource source = secondaryValues.source;
                Object defaultConfig = ClientConfig.DEFAULT;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    source.read(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    ErrorReporter.report(t);
                    RuntimeSupport.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = holder.value();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = secondaryValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45665418L);
            // Same rule as the merge lookup: only a boolean-valued entry can turn on reading from
            // the online cache.
            if (configValue != null && configValue.valueCase == 1) {
                cacheOnReadValue = (Boolean) configValue.value;
            } else {
                cacheOnReadValue = false;
            }
        } else {
            cacheOnReadValue = false;
        }

        this.cacheOnRead = cacheOnReadValue;

        // Experiment flag 45741673 requires an online cache before ranges are reported.
        ExperimentSnapshot onlineSnapshot = context.snapshot;
        if (onlineSnapshot.counter + 306 >= 0) {
            boolean enabled = registryFlags.enabled;
        }
        boolean requireOnlineFlagEnabled = registryFlags.enabled;
        ExperimentValues onlineValues = onlineSnapshot.values;
        if (onlineValues != null) {
            ClientConfig config;
            if (onlineValues.cachedConfig == null) {
                ProtoSource source = onlineValues.source;
                Object defaultConfig = ClientConfig.DEFAULT;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    source.read(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    ErrorReporter.report(t);
                    RuntimeSupport.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = holder.value();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = onlineValues.cachedConfig;
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45741673L);
            if (configValue != null && configValue.valueCase == 1) {
                requireOnlineValue = (Boolean) configValue.value;
            }
        }
        this.requireOnline = requireOnlineValue;
    }

    /**
     * Builds the full buffered-range list for this stream inside a trace span. A missing backend
     * is logged and gives ABORTED. An online backend with cacheOnRead gives a copy of that cache's
     * own ranges. Any other backend is wrapped in CacheAdapter and handed to
     * FormatMetadataFactory.create with the stream id, fetcher and context. RuntimeExceptions also
     * become ABORTED, so only Errors and other non-runtime throwables escape.
     */
    final StatusOr loadBufferedRanges() {
        TraceSpan span = Tracing.begin(TraceName.PLATYPUS_GET_CACHED_BUFFERED_RANGES_ONLINE);
        StatusOr result;
        // The labelled block lets the online branch leave early while still reaching the single
        // span close after it.
        done: {
            try {
                try {
                    SegmentStore cacheHolder = this.cacheHolder;
                    MediaCacheBackend cache;
                    // Resolves the backend the same way as every other entry point; the result may
                    // be null.
                    if (cacheHolder.type == CacheHolderType.GET_IN_CONSTRUCTOR.value) {
                        cache = cacheHolder.cache;
                    } else {
                        cache = (MediaCacheBackend) cacheHolder.lazyCache.get();
                    }
                    if (cache == null) {
                        EventLogger eventLogger = this.eventLogger;
                        ErrorBuilder errorBuilder = new ErrorBuilder("cache");
                        errorBuilder.detail = "op.get_buffered_ranges;c.no_cache";
                        eventLogger.reportError(errorBuilder.build());
                        result = StatusOr.fromStatus(Status.ABORTED);
                    } else {
                        if (cache instanceof OnlineMediaCache) {
                            OnlineMediaCache onlineMediaCache = (OnlineMediaCache) cache;
                            if (cacheOnRead) {
                                // Copied into a fresh ArrayList, so later merging works on a list
                                // this class owns rather than on the online cache's collection.
                                result = StatusOr.fromValue(new ArrayList<>(onlineMediaCache.getBufferedRangesFor(this.streamId)));
                                break done;
                            }
                        }
                        // Reached when the backend is not an OnlineMediaCache or cacheOnRead is
                        // off; a backend that is not an online cache always takes this path.
                        result = StatusOr.fromValue(FormatMetadataFactory.create(new CacheAdapter(cache), 2, this.streamId, fetcher, context));
                    }
                } catch (RuntimeException e) {
                    // Logged with the exception attached and turned into ABORTED, so the caller
                    // sees a status and the span is closed on the normal path.
                    EventLogger eventLogger = this.eventLogger;
                    ErrorBuilder errorBuilder = new ErrorBuilder("cache.exception");
                    errorBuilder.cause = e;
                    errorBuilder.isException = true;
                    eventLogger.reportError(errorBuilder.build());
                    result = StatusOr.fromStatus(Status.ABORTED);
                }
            } catch (Throwable e) {
                // Only throwables that are not RuntimeExceptions arrive here. The span is closed
                // first, and a failure from that close is attached as suppressed, so the original
                // error is the one rethrown.
                try {
                    span.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
        }
        // Normal exit for every result above, including both ABORTED cases.
        span.close();
        return result;
    }


    /**
     * Only raises the flag; it releases nothing and leaves the backend alone. Because it is
     * synchronized, it cannot land in the middle of addCommittedSegment or
     * getCachedBufferedRanges, so once it returns those methods see the cache as closed. There is
     * no way to reopen it.
     */
    public final synchronized void close() {
        this.closed.set(true);
    }


    /**
     * Folds one committed segment into the in-memory range list. It acts only when the cache is
     * open, merging is on, id equals this stream and the stored StatusOr holds a list; otherwise
     * the call does nothing. At most one range changes per call, and the list is replaced as a
     * whole.
     */
    public final void addCommittedSegment(String id, FormatIdOuterClass.FormatId formatId,
                                          int segment, TimeRangeOuterClass.TimeRange timeRange) {
        // Stays the caller's range unless it is rescaled below; both the merge path and the
        // new-range path use this value.
        TimeRangeOuterClass.TimeRange adjustedRange = timeRange;
        synchronized (this) {
            if (!this.closed.get()) {
                AtomicReference cachedRanges = this.cachedRanges;
                ArrayList value = (ArrayList) ((StatusOr) cachedRanges.get()).value;
                if (mergeRanges && id.equals(this.streamId) && value != null) {
                    // Widened once so the long range fields can be set from it.
                    long segmentNumber = segment;
                    // Edits go to this copy and the stored list is only swapped at the end, so
                    // callers holding the old StatusOr never see a half-made change.
                    ArrayList list = new ArrayList<>(value);
                    int timescale = timeRange.e;
                    // Normalize the range to a microsecond timescale.
                    if (timescale > 0 && timescale != 1000000) {
                        // Rescales the duration and sets the timescale to 1000000. A timescale of
                        // zero or below, or one already 1000000, skips this block and leaves the
                        // range as given.
                        TimeRangeBuilder timeRangeBuilder = (TimeRangeBuilder) timeRange.toBuilder();
                        long duration = TimeRangeMath.ticksToUs(timeRange.d, timeRange.e);
                        timeRangeBuilder.ensureMutable();
                        TimeRangeOuterClass.TimeRange durationInstance = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
                        durationInstance.b |= 2;
                        durationInstance.d = duration;
                        timeRangeBuilder.ensureMutable();
                        TimeRangeOuterClass.TimeRange timescaleInstance = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
                        timescaleInstance.b |= 4;
                        timescaleInstance.e = 1000000;
                        // The hot config is read from context.values here, not from the snapshot
                        // used by the constructor, and it is looked up again for every rescaled
                        // segment.
                        ExperimentValues values = context.values;
                        ClientConfig config;
                        if (values.cachedConfig == null) {
                            ProtoSource source = values.source;
                            Object defaultConfig = ClientConfig.DEFAULT;
                            ResultHolder holder = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                                source.read(holder);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable t) {
                                ErrorReporter.report(t);
                                RuntimeSupport.onError(t);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(t);
                                throw npe;
                            }
                            Object result = holder.value();
                            config = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            config = values.cachedConfig;
                        }
                        ExperimentFlags flags = config.flags;
                        MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (flags == null ? ExperimentFlags.DEFAULT : flags).mediaFetchHotConfig;
                        if (hotConfig == null) {
                            hotConfig = MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance();
                        }
                        // The start is converted only when the hot config's B is set. With B
                        // unset, the start keeps its original ticks while the duration and
                        // timescale are already in the new scale.
                        if (hotConfig != null && hotConfig.B) {
                            long start = TimeRangeMath.ticksToUs(timeRange.c, timeRange.e);
                            timeRangeBuilder.ensureMutable();
                            TimeRangeOuterClass.TimeRange startInstance = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.instance();
                            startInstance.b |= 1;
                            startInstance.c = start;
                        }
                        // The builder started from the original range, so any fields not touched
                        // above carry over unchanged.
                        adjustedRange = (TimeRangeOuterClass.TimeRange) timeRangeBuilder.build();
                    }
                    // Ranges are scanned in list order, and the first one of the same format that
                    // touches or holds the segment decides the outcome. For a range 5..9, segment
                    // 4 moves its start to 4 and segment 10 moves its end to 10. Segment 7 is
                    // reported as already cached with no change. Segment 12 matches nothing here
                    // and falls through to a new range 12..12.
                    for (int index = 0; index < list.size(); index++) {
                        BufferedRangeOuterClass$BufferedRange bufferedRange = (BufferedRangeOuterClass$BufferedRange) list.get(index);
                        FormatIdOuterClass.FormatId rangeFormatId = bufferedRange.c;
                        // A range with no format id is compared as the default instance, so it can
                        // only match a caller passing the default id.
                        if (rangeFormatId == null) {
                            rangeFormatId = FormatIdOuterClass.FormatId.getDefaultInstance();
                        }
                        if (rangeFormatId.equals(formatId)) {
                            long startSegment = bufferedRange.d;
                            // The new segment directly precedes this range: extend its start.
                            if (startSegment == segment + 1) {
                                // Only the start segment and the time range change. Ranges on both
                                // sides of a gap are never joined: with 1..3 and 5..7, segment 4
                                // extends whichever of the two comes first in the list and leaves
                                // the other as is.
                                BufferedRangeBuilder rangeBuilder = (BufferedRangeBuilder) bufferedRange.toBuilder();
                                rangeBuilder.ensureMutable();
                                BufferedRangeOuterClass$BufferedRange startInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                                startInstance.b |= 8;
                                startInstance.d = segmentNumber;
                                TimeRangeOuterClass.TimeRange existingRange = bufferedRange.f;
                                // The new time range is the union of the adjusted range and the
                                // stored one, with the default instance standing in when the entry
                                // had none.
                                TimeRangeOuterClass.TimeRange mergedRange = FormatMetadataFactory.union(adjustedRange,
                                        existingRange == null ? TimeRangeOuterClass.TimeRange.getDefaultInstance() : existingRange);
                                rangeBuilder.ensureMutable();
                                BufferedRangeOuterClass$BufferedRange rangeInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                                mergedRange.getClass();
                                rangeInstance.f = mergedRange;
                                rangeInstance.b |= 0x20;
                                list.set(index, (BufferedRangeOuterClass$BufferedRange) rangeBuilder.build());
                                // Swapping in the copied list publishes the change, and returning
                                // here stops the scan after one merge.
                                cachedRanges.set(StatusOr.fromValue(list));
                                return;
                            }
                            long endSegment = bufferedRange.e;
                            // The new segment directly follows this range: extend its end.
                            if (endSegment == segment - 1) {
                                // Mirrors the start case: only the end segment and the time range
                                // are rewritten, and the start is kept.
                                BufferedRangeBuilder rangeBuilder = (BufferedRangeBuilder) bufferedRange.toBuilder();
                                rangeBuilder.ensureMutable();
                                BufferedRangeOuterClass$BufferedRange endInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                                endInstance.b |= 0x10;
                                endInstance.e = segmentNumber;
                                TimeRangeOuterClass.TimeRange existingRange = bufferedRange.f;
                                TimeRangeOuterClass.TimeRange mergedRange = FormatMetadataFactory.union(adjustedRange,
                                        existingRange == null ? TimeRangeOuterClass.TimeRange.getDefaultInstance() : existingRange);
                                rangeBuilder.ensureMutable();
                                BufferedRangeOuterClass$BufferedRange rangeInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                                mergedRange.getClass();
                                rangeInstance.f = mergedRange;
                                rangeInstance.b |= 0x20;
                                list.set(index, (BufferedRangeOuterClass$BufferedRange) rangeBuilder.build());
                                cachedRanges.set(StatusOr.fromValue(list));
                                return;
                            }
                            // Checked only after both adjacency tests fail, so a segment one past
                            // either end never counts as a duplicate.
                            if (segmentNumber >= startSegment && segmentNumber <= endSegment) {
                                EventLogger eventLogger = this.eventLogger;
                                ErrorBuilder errorBuilder = new ErrorBuilder("cache");
                                // The segment number is appended to the detail. The list is left
                                // unchanged, and the caller gets no signal that this happened.
                                errorBuilder.detail = LogHelper.format(segment, "c.committed_segment_already_cached;seg.");
                                eventLogger.reportError(errorBuilder.build());
                                return;
                            }
                        }
                    }
                    // No range of this format touched or held the segment, so a one-segment range
                    // is appended with start and end both set to it and the adjusted time range
                    // attached.
                    BufferedRangeBuilder rangeBuilder = (BufferedRangeBuilder) BufferedRangeOuterClass$BufferedRange.a.newBuilderForType();
                    rangeBuilder.ensureMutable();
                    BufferedRangeOuterClass$BufferedRange formatInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                    formatId.getClass();
                    formatInstance.c = formatId;
                    formatInstance.b |= 1;
                    rangeBuilder.ensureMutable();
                    BufferedRangeOuterClass$BufferedRange startInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                    startInstance.b |= 8;
                    startInstance.d = segmentNumber;
                    rangeBuilder.ensureMutable();
                    BufferedRangeOuterClass$BufferedRange endInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                    endInstance.b |= 0x10;
                    endInstance.e = segmentNumber;
                    rangeBuilder.ensureMutable();
                    BufferedRangeOuterClass$BufferedRange stateInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                    stateInstance.g = 1;
                    stateInstance.b |= 0x40;
                    rangeBuilder.ensureMutable();
                    BufferedRangeOuterClass$BufferedRange rangeInstance = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance();
                    adjustedRange.getClass();
                    rangeInstance.f = adjustedRange;
                    rangeInstance.b |= 0x20;
                    list.add((BufferedRangeOuterClass$BufferedRange) rangeBuilder.build());
                    cachedRanges.set(StatusOr.fromValue(list));
                }
            }
            // Reached after a new range is added and on every skipped path; the merge and
            // duplicate paths return earlier.
            return;
        }
    }


    /**
     * Builds a reader for one format of this stream. Unlike the other entry points it does not
     * stop when closed; it passes the flag's current value on to BufferedRanges.createReader. A
     * missing backend is replaced by DefaultCodecs.NO_CACHE rather than reported.
     */
    @Override
    public final FormatReader createFormatReader(FormatIdOuterClass.FormatId formatId) {
        long inConstructor = CacheHolderType.GET_IN_CONSTRUCTOR.value;
        SegmentStore cacheHolder = this.cacheHolder;
        MediaCacheBackend cache;
        if (cacheHolder.type == inConstructor) {
            cache = cacheHolder.cache;
        } else {
            cache = (MediaCacheBackend) cacheHolder.lazyCache.get();
        }
        AtomicBoolean closed = this.closed;
        String streamId = this.streamId;
        return BufferedRanges.createReader(closed.get(), streamId, formatId, cache != null ? new CacheAdapter(cache) : DefaultCodecs.NO_CACHE, executorFactory, fetcher);
    }


    /**
     * Groups the ranges from getCachedBufferedRanges by format for the given list. Whatever status
     * that returns, including ABORTED or UNAVAILABLE, is passed to BufferedRanges.groupByFormat as
     * is.
     */
    @Override
    public final Map getRangesByFormat(List list) {
        StatusOr statusOr = this.getCachedBufferedRanges();
        int n = 2;
        return BufferedRanges.groupByFormat(list, statusOr, n);
    }


    /**
     * Returns this stream's ranges under the monitor, so loads and merges never overlap. When
     * closed it logs and returns ABORTED, and requireOnline may make it return UNAVAILABLE. With
     * merging, the list is loaded once and then served from memory; without it, every call loads
     * afresh.
     */
    @Override
    public final StatusOr getCachedBufferedRanges() {
        synchronized (this) {
            try {
                if (!this.closed.get()) {
                    if (requireOnline) {
                        SegmentStore cacheHolder = this.cacheHolder;
                        MediaCacheBackend cache;
                        if (cacheHolder.type == CacheHolderType.GET_IN_CONSTRUCTOR.value) {
                            cache = cacheHolder.cache;
                        } else {
                            cache = (MediaCacheBackend) cacheHolder.lazyCache.get();
                        }
                        // A null backend fails the instanceof test too, so it also gives
                        // UNAVAILABLE.
                        if (!(cache instanceof OnlineMediaCache) || !((OnlineMediaCache) cache).isOnline()) {
                            return StatusOr.fromStatus(Status.UNAVAILABLE);
                        }
                    }
                    if (mergeRanges) {
                        // Loads on the first merged query, and again whenever the stored StatusOr
                        // has no value, so a failed load is retried on the next call. rangesLoaded
                        // is raised first, so after one good load the list is kept and only
                        // patched.
                        if (!rangesLoaded || !((StatusOr) cachedRanges.get()).hasValue) {
                            rangesLoaded = true;
                            StatusOr loaded = loadBufferedRanges();
                            cachedRanges.set(loaded);
                        }
                        // Read back from the reference, so the answer reflects both the load and
                        // any merges done since then.
                        StatusOr current = (StatusOr) cachedRanges.get();
                        ArrayList value = (ArrayList) current.value;
                        ExperimentValues values = context.values;
                        ClientConfig config;
                        if (values.cachedConfig == null) {
                            ProtoSource source = values.source;
                            Object defaultConfig = ClientConfig.DEFAULT;
                            ResultHolder holder = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                                source.read(holder);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable t) {
                                ErrorReporter.report(t);
                                RuntimeSupport.onError(t);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(t);
                                throw npe;
                            }
                            Object result = holder.value();
                            config = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            config = values.cachedConfig;
                        }
                        ExperimentFlags flags = config.flags;
                        MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (flags == null ? ExperimentFlags.DEFAULT : flags).mediaFetchHotConfig;
                        if (hotConfig == null) {
                            hotConfig = MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance();
                        }
                        // Hand out a copy so callers cannot see later merges.
                        if (hotConfig != null && hotConfig.B && current.hasValue && value != null) {
                            return StatusOr.fromValue(new ArrayList<>(value));
                        }
                        // With B unset, or with no list to copy, the stored StatusOr itself is
                        // returned; addCommittedSegment never edits that list in place.
                        return current;
                    }
                    // Without merging nothing is kept, so each call pays for a full load.
                    return loadBufferedRanges();
                }
                // The closed path is logged with its own detail and answered with ABORTED rather
                // than with stale ranges.
                EventLogger eventLogger = this.eventLogger;
                ErrorBuilder errorBuilder = new ErrorBuilder("cache");
                errorBuilder.detail = "op.get_cached_buffered_ranges;c.cache_closed";
                eventLogger.reportError(errorBuilder.build());
                return StatusOr.fromStatus(Status.ABORTED);
            } catch (Throwable e) {
                // Experiment flag 45460166 turns failures into an error status instead of a throw.
                ExperimentSnapshot snapshot = context.snapshot;
                if (snapshot.counter + 148 >= 0) {
                    boolean enabled = FlagState.current.enabled;
                }
                boolean enabled = FlagState.current.enabled;
                ExperimentValues values = snapshot.values;
                if (values != null) {
                    ClientConfig config;
                    if (values.cachedConfig == null) {
                        ProtoSource source = values.source;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        ResultHolder holder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                            source.read(holder);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            ErrorReporter.report(t);
                            RuntimeSupport.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object result = holder.value();
                        config = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        config = values.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = config.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    experimentConfig.getClass();
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                    // Only a boolean true entry turns the failure into ABORTED, and the throwable
                    // is then dropped without being logged.
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        return StatusOr.fromStatus(Status.ABORTED);
                    }
                }
                // Reached when the values are null, or the entry is missing, not boolean, or
                // false.
                ErrorUtil.report(this.logger, e, "Failed to get buffered range");
                throw e;
            }
        }
    }


    /**
     * Starts an asynchronous read of one format over the given interval. After the closed and
     * backend checks it creates one MediaPusher, stores it in currentRead, queues a ReadTask with
     * it and the receiver, and returns a ReadHandle over that same MediaPusher, so the caller's
     * handle and the running task share state. The method returns before the read finishes;
     * results reach the receiver from the executor.
     */
    @Override
    public final StatusOr startRead(FormatIdOuterClass.FormatId formatId, TimeInterval interval, MediaPushReceiver receiver, boolean prefetch, boolean lowPriority) {
        LogCategory category = LogCategory.ABR;
        int formatCode = formatId.c;
        try {
            if (closed.get()) {
                EventLogger eventLogger = this.eventLogger;
                ErrorBuilder errorBuilder = new ErrorBuilder("cache");
                errorBuilder.detail = "op.read;c.cache_closed";
                eventLogger.reportError(errorBuilder.build());
                return StatusOr.fromStatus(Status.ABORTED);
            }
            // A null receiver is rejected here only when DebugChecks is enabled.
            if (DebugChecks.enabled && receiver == null) {
                throw new NullPointerException();
            }
            SegmentStore cacheHolder = this.cacheHolder;
            MediaCacheBackend cache = cacheHolder.type == CacheHolderType.GET_IN_CONSTRUCTOR.value ? cacheHolder.cache : (MediaCacheBackend) cacheHolder.lazyCache.get();
            // A missing backend is reported as a QoeError with op=read and c=nullcache details and
            // answered with ABORTED. No task is queued and currentRead keeps its previous value.
            if (cache == null) {
                Object[] details = {new QoeErrorDetail("op", "read"), new QoeErrorDetail("c", "nullcache")};
                for (int index = 0; index < 2; index++) {
                    if (details[index] == null) {
                        String message = LogHelper.format(index, "at index ");
                        throw new NullPointerException(message);
                    }
                }
                ArrayBackedList detailList = new ArrayBackedList(details, 2);
                ArrayList list = new ArrayList<>(detailList);
                QoeError qoeError = new QoeError("cache", list);
                this.eventLogger.reportError(QoeErrorConverter.convert(qoeError, false));
                return StatusOr.fromStatus(Status.ABORTED);
            }
            CacheContext context = this.context;
            SegmentCache fetcher = this.fetcher;
            ExecutorFactory executorFactory = this.executorFactory;
            MediaPusher readState = new MediaPusher(context, fetcher, executorFactory, false);
            // Replaces the previous read's reference; nothing here stops that earlier read.
            currentRead.set(readState);
            // The task is wrapped by RunnableWrapper before it reaches the executor. If execute
            // throws, the catch below handles it, but currentRead has already been set by then.
            executor.execute(RunnableWrapper.wrap(new ReadTask(this, readState, receiver, cache, formatId, interval, prefetch, lowPriority)));
            return StatusOr.fromValue(new ReadHandle(readState));
        } catch (Throwable e) {
            // Same failure rule as getCachedBufferedRanges: a true value for 45460166 yields
            // ABORTED; otherwise the error is logged and rethrown.
            ExperimentSnapshot snapshot = this.context.snapshot;
            if (snapshot.counter + 148 >= 0) {
                boolean enabled = FlagState.current.enabled;
            }
            boolean enabled = FlagState.current.enabled;
            ExperimentValues values = snapshot.values;
            if (values != null) {
                ClientConfig config;
                if (values.cachedConfig == null) {
                    ProtoSource source = values.source;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        source.read(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        ErrorReporter.report(t);
                        RuntimeSupport.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object result = holder.value();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return StatusOr.fromStatus(Status.ABORTED);
                }
            }
            ErrorUtil.report(logger, e, "Failed to start read");
            throw e;
        }
    }


    /**
     * Queues a FormatMetadataReadTask for the given formats; results reach the receiver from the
     * executor, not from this call. When closed, it logs and returns without calling the receiver.
     * The backend is passed on even when null, with no check here.
     */
    @Override
    public final void startReadFormatInitializationMetadatas(ArrayList arrayList, FormatInitializationMetadataReceiver formatInitializationMetadataReceiver) {
        try {
            if (closed.get()) {
                EventLogger eventLogger = this.eventLogger;
                ErrorBuilder errorBuilder = new ErrorBuilder("cache");
                errorBuilder.detail = "op.read_format_initialization_metadatas;c.cache_closed";
                eventLogger.reportError(errorBuilder.build());
                return;
            }
            // As in startRead, a null receiver is rejected here only when DebugChecks is on.
            if (DebugChecks.enabled && formatInitializationMetadataReceiver == null) {
                throw new NullPointerException();
            }
            SegmentStore cacheHolder = this.cacheHolder;
            MediaCacheBackend cache = cacheHolder.type == CacheHolderType.GET_IN_CONSTRUCTOR.value ? cacheHolder.cache : (MediaCacheBackend) cacheHolder.lazyCache.get();
            executor.execute(RunnableWrapper.wrap(new FormatMetadataReadTask(this, cache, arrayList, formatInitializationMetadataReceiver)));
            return;
        } catch (Throwable e) {
            // Same failure rule as the other entry points, except that with the value set the
            // failure is swallowed and the method simply returns.
            ExperimentSnapshot snapshot = context.snapshot;
            if (snapshot.counter + 148 >= 0) {
                boolean enabled = FlagState.current.enabled;
            }
            boolean enabled = FlagState.current.enabled;
            ExperimentValues values = snapshot.values;
            if (values != null) {
                ClientConfig config;
                if (values.cachedConfig == null) {
                    ProtoSource source = values.source;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        source.read(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        ErrorReporter.report(t);
                        RuntimeSupport.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object result = holder.value();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return;
                }
            }
            ErrorUtil.report(logger, e, "Failed to start read FormatInitializationMetadatas");
            throw e;
        }
    }

    /**
     * Creates a WriteOperation for this stream. When closed it answers ABORTED. When the hot
     * config's B is set and there is no backend, it answers FAILED_PRECONDITION. Otherwise it
     * builds the operation, passing a null backend through when B is unset.
     */
    @Override
    public final StatusOr startWrite() {
        try {
            if (this.closed.get()) {
                EventLogger eventLogger = this.eventLogger;
                ErrorBuilder errorBuilder = new ErrorBuilder("cache");
                errorBuilder.detail = "op.write;c.cache_closed";
                eventLogger.reportError(errorBuilder.build());
                return StatusOr.fromStatus(Status.ABORTED);
            }
            SegmentStore cacheHolder = this.cacheHolder;
            MediaCacheBackend cache = cacheHolder.type == CacheHolderType.GET_IN_CONSTRUCTOR.value ? cacheHolder.cache : (MediaCacheBackend) cacheHolder.lazyCache.get();
            CacheContext context = this.context;
            // The hot config is read again on every call, through the same cached-or-source path
            // as the other lookups.
            ExperimentValues values = context.values;
            ClientConfig config;
            if (values.cachedConfig == null) {
                ProtoSource source = values.source;
                Object defaultConfig = ClientConfig.DEFAULT;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    source.read(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    ErrorReporter.report(t);
                    RuntimeSupport.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = holder.value();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = values.cachedConfig;
            }
            ExperimentFlags flags = config.flags;
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig hotConfig = (flags == null ? ExperimentFlags.DEFAULT : flags).mediaFetchHotConfig;
            if (hotConfig == null) {
                hotConfig = MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance();
            }
            if (hotConfig != null && hotConfig.B && cache == null) {
                EventLogger eventLogger = this.eventLogger;
                ErrorBuilder errorBuilder = new ErrorBuilder("cache");
                errorBuilder.detail = "op.write;c.nullcache";
                eventLogger.reportError(errorBuilder.build());
                return StatusOr.fromStatus(Status.FAILED_PRECONDITION);
            }
            // With merging on, the operation gets a CacheWriteCallback built on this cache; with
            // merging off, it gets null in that slot.
            return StatusOr.fromValue(new WriteOperation(executor, cache, this.key, context, fetcher, this.streamId, this.eventLogger, this.logger, this.writeCallback,
                    mergeRanges ? new CacheWriteCallback(this) : null));
        } catch (Throwable e) {
            // Same failure handling as startRead: a true value for 45460166 gives ABORTED;
            // otherwise the error is logged and rethrown.
            ExperimentSnapshot snapshot = this.context.snapshot;
            if (snapshot.counter + 148 >= 0) {
                boolean enabled = FlagState.current.enabled;
            }
            boolean enabled = FlagState.current.enabled;
            ExperimentValues values = snapshot.values;
            if (values != null) {
                ClientConfig config;
                if (values.cachedConfig == null) {
                    ProtoSource source = values.source;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        source.read(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        ErrorReporter.report(t);
                        RuntimeSupport.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object result = holder.value();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return StatusOr.fromStatus(Status.ABORTED);
                }
            }
            ErrorUtil.report(this.logger, e, "Failed to start write");
            throw e;
        }
    }
}
