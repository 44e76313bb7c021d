package unnamed;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Helpers of the range caches over their buffered ranges. */
public final class BufferedRanges {

    private BufferedRanges() {
    }

    /** A reader of the format from the caches. */
    public static FormatReader createReader(boolean closed, String streamId, FormatIdOuterClass.FormatId formatId, Set caches,
            ExecutorFactory executorFactory, SegmentCache segmentCache) {
        return new FormatReader(closed, streamId, formatId, caches, executorFactory, segmentCache);
    }

    /**
     * For each format asked for, in order, the ranges of that format (a range without a format id
     * counts as the default one) as a StatusOr of a list, room made for expectedPerFormat ranges.
     * An error status of the ranges is given for every format instead.
     */
    public static Map groupByFormat(List formatIds, StatusOr ranges, int expectedPerFormat) {
        Map byFormat = new LinkedHashMap();
        for (Object formatObject : formatIds) {
            FormatIdOuterClass.FormatId formatId = (FormatIdOuterClass.FormatId) formatObject;
            if (!ranges.hasValue) {
                byFormat.put(formatId, ranges);
                continue;
            }
            ArrayList ofFormat = new ArrayList(expectedPerFormat);
            for (Object rangeObject : (List) ranges.value) {
                BufferedRangeOuterClass$BufferedRange range = (BufferedRangeOuterClass$BufferedRange) rangeObject;
                FormatIdOuterClass.FormatId rangeFormatId = range.c == null ? FormatIdOuterClass.FormatId.getDefaultInstance() : range.c;
                if (rangeFormatId.equals(formatId)) {
                    ofFormat.add(range);
                }
            }
            byFormat.put(formatId, StatusOr.fromValue(ofFormat));
        }
        return byFormat;
    }
}
