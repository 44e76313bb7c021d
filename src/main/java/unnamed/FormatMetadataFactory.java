package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the SABR caches know of the formats they hold: the buffered ranges of a stream (runs of
 * consecutive cached segments of each format, found through the formats' segment maps), the union
 * of two time ranges, and the init metadata of a format. Metadata built from a segment map is kept
 * under the format's cache key and served again while a cache still holds data of that key.
 * Cache keys have the form streamId + "." + CacheKeys.formatId(itag, xtags) + "." + revision.
 */
public final class FormatMetadataFactory {
    private static final Map metadataByKey = new ConcurrentHashMap();

    private FormatMetadataFactory() {
    }

    /** The cache key of a format of the stream. */
    static String cacheKey(String streamId, FormatIdOuterClass.FormatId formatId) {
        return streamId + "." + CacheKeys.formatId(formatId.c, formatId.e) + "." + formatId.d;
    }

    /**
     * The buffered ranges the caches hold for the stream, each marked with state: for every format
     * key of the stream whose segment map is known, each run of consecutive segments whose bytes a
     * cache holds whole is one range, with the time the run covers in microseconds.
     */
    public static ArrayList create(Set caches, int state, String streamId, SegmentCache segmentCache, CacheContext context) {
        ArrayList ranges = new ArrayList();
        String prefix = streamId + ".";
        for (Object candidate : caches) {
            MediaCacheBackend cache = (MediaCacheBackend) candidate;
            for (Object keyObject : cache.getKeys()) {
                String key = (String) keyObject;
                if (!key.startsWith(prefix)) {
                    continue;
                }
                FormatIdOuterClass.FormatId formatId = parseFormatId(key.substring(prefix.length()));
                SegmentMap segmentMap = formatId == null ? null : (SegmentMap) segmentCache.lookup(caches, key, false);
                if (segmentMap == null) {
                    continue;
                }
                SegmentWindow window = new SegmentWindow(segmentMap);
                int count = segmentMap.index.length;
                int runStart = 0;
                for (int segment = 1; segment <= count + 1; segment++) {
                    boolean cached = segment <= count && cache.covers(key, window.offsetAt(segment), window.lengthAt(segment));
                    if (cached && runStart == 0) {
                        runStart = segment;
                    } else if (!cached && runStart != 0) {
                        ranges.add(range(formatId, runStart, segment - 1, window, state));
                        runStart = 0;
                    }
                }
            }
        }
        return ranges;
    }

    /** The format id a cache key names after its stream id ("itag[;xtags].revision"), or null. */
    private static FormatIdOuterClass.FormatId parseFormatId(String formatPart) {
        int revisionStart = formatPart.lastIndexOf('.');
        if (revisionStart < 0) {
            return null;
        }
        String format = formatPart.substring(0, revisionStart);
        int itag = CacheKeys.parseItag(format);
        long revision;
        try {
            revision = Long.parseLong(formatPart.substring(revisionStart + 1));
        } catch (NumberFormatException e) {
            return null;
        }
        if (itag < 0) {
            return null;
        }
        int xtagsStart = format.indexOf(';');
        FormatIdBuilder builder = (FormatIdBuilder) FormatIdOuterClass.FormatId.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        FormatIdOuterClass.FormatId id = (FormatIdOuterClass.FormatId) builder.instance();
        id.b |= 1;
        id.c = itag;
        id.b |= 2;
        id.d = revision;
        if (xtagsStart >= 0) {
            id.b |= 4;
            id.e = format.substring(xtagsStart + 1);
        }
        return (FormatIdOuterClass.FormatId) builder.build();
    }

    private static BufferedRangeOuterClass$BufferedRange range(FormatIdOuterClass.FormatId formatId, int first, int last,
            SegmentWindow window, int state) {
        long start = window.timeStartAt(first);
        long end = window.timeStartAt(last) + window.timeDurationAt(last);
        BufferedRangeBuilder builder = (BufferedRangeBuilder) BufferedRangeOuterClass$BufferedRange.a.newBuilderForType();
        builder.ensureMutable();
        BufferedRangeOuterClass$BufferedRange range = (BufferedRangeOuterClass$BufferedRange) builder.instance();
        range.c = formatId;
        range.b |= 1;
        range.d = first;
        range.b |= 8;
        range.e = last;
        range.b |= 0x10;
        range.f = timeRange(start, end - start);
        range.b |= 0x20;
        range.g = state;
        range.b |= 0x40;
        return (BufferedRangeOuterClass$BufferedRange) builder.build();
    }

    private static TimeRangeOuterClass.TimeRange timeRange(long startUs, long durationUs) {
        TimeRangeBuilder builder = (TimeRangeBuilder) TimeRangeOuterClass.TimeRange.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        TimeRangeOuterClass.TimeRange range = (TimeRangeOuterClass.TimeRange) builder.instance();
        range.b |= 1;
        range.c = startUs;
        range.b |= 2;
        range.d = durationUs;
        range.b |= 4;
        range.e = 1000000;
        return (TimeRangeOuterClass.TimeRange) builder.build();
    }

    /**
     * The smallest time range that holds both, in microseconds. A range without a timescale (such
     * as the default instance) holds nothing, so the other one is returned as it is.
     */
    public static TimeRangeOuterClass.TimeRange union(TimeRangeOuterClass.TimeRange first, TimeRangeOuterClass.TimeRange second) {
        if (second.e <= 0) {
            return first;
        }
        if (first.e <= 0) {
            return second;
        }
        long start = Math.min(TimeRangeMath.ticksToUs(first.c, first.e), TimeRangeMath.ticksToUs(second.c, second.e));
        long end = Math.max(TimeRangeMath.ticksToUs(first.c + first.d, first.e), TimeRangeMath.ticksToUs(second.c + second.d, second.e));
        return timeRange(start, end - start);
    }

    /**
     * The init metadata kept for the format of the stream, while one of the caches still holds data
     * of its key; null otherwise.
     */
    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata fromCache(Set caches, String streamId,
            FormatIdOuterClass.FormatId formatId) {
        String key = cacheKey(streamId, formatId);
        Object metadata = metadataByKey.get(key);
        if (metadata == null) {
            return null;
        }
        for (Object cache : caches) {
            if (!((MediaCacheBackend) cache).getCachedSpans(key).isEmpty()) {
                return (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) metadata;
            }
        }
        return null;
    }

    /**
     * The init metadata of the format from its segment map: the format, its last segment (bit 8)
     * and the byte range of its init segment, which holds everything before segment 1 (end
     * inclusive). It is kept for fromCache.
     */
    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata fromSegments(String streamId,
            FormatIdOuterClass.FormatId formatId, FormatStreamModel model, SegmentWindow window) {
        MessageBuilder builder = (MessageBuilder) FormatInitializationMetadataOuterClass$FormatInitializationMetadata.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata =
                (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) builder.instance();
        metadata.formatId = formatId;
        metadata.bitField0 |= 8;
        metadata.endSegmentNumber = window.indexAt(Long.MAX_VALUE);
        metadata.initRange = new SequenceRange(0L, window.offsetAt(1) - 1);
        metadata = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) builder.build();
        metadataByKey.put(cacheKey(streamId, formatId), metadata);
        return metadata;
    }

    /**
     * Reports an error of a media cache under its code: logged, and handed to reporter when the
     * cache has one.
     */
    public static void reportError(ClientErrorReporter reporter, int code, Throwable error) {
        android.util.Log.w("MediaCache", "error " + code, error);
        if (reporter != null) {
            reporter.reportWithCause("Media cache error " + code, error);
        }
    }
}
