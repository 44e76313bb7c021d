package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.libraries.youtube.proto.PartialSegmentOuterClass$PartialSegment;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ExperimentHolder;
import unnamed.FixedCacheContext;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void completeSegmentsOfOneFormatMergeIntoRangesAndOpenOnesArePartial() {
        FixedCacheContext context = new FixedCacheContext();
        context.errorExperiments = new ExperimentHolder();
        List<BufferedMediaSegment> segments = List.of(segment(5, 137, 0, true), segment(6, 137, 2_000_000, true),
                segment(7, 248, 4_000_000, true), segment(8, 248, 6_000_000, false));
        List<BufferedRangeOuterClass$BufferedRange> ranges = new ArrayList<>();
        List<PartialSegmentOuterClass$PartialSegment> partial = new ArrayList<>();

        Utils.buildBufferedRanges(segments, ranges, partial, context);
        assertEquals(2, ranges.size());
        assertEquals(List.of(137, 5L, 6L, 0L, 4_000_000L), List.of(ranges.get(0).c.c, ranges.get(0).d, ranges.get(0).e,
                ranges.get(0).f.c, ranges.get(0).f.d));
        assertEquals(List.of(248, 7L, 7L, 4_000_000L, 2_000_000L), List.of(ranges.get(1).c.c, ranges.get(1).d, ranges.get(1).e,
                ranges.get(1).f.c, ranges.get(1).f.d));
        assertEquals(1, partial.size());
        assertEquals(8L, partial.get(0).index_);

        try {
            Utils.buildBufferedRanges(List.of(segment(5, 137, 0, true), segment(7, 137, 0, true)), ranges, partial, context);
            fail(); // a gap in the indexes
        } catch (IllegalArgumentException expected) {
        }
    }

    private static BufferedMediaSegment segment(long index, int itag, long startUs, boolean sealed) {
        FormatIdOuterClass.FormatId format = (FormatIdOuterClass.FormatId) FormatIdOuterClass.FormatId.getDefaultInstance()
                .newBuilderForType().build();
        format.b |= 1;
        format.c = itag;
        TimeRangeOuterClass.TimeRange range = (TimeRangeOuterClass.TimeRange) TimeRangeOuterClass.TimeRange.getDefaultInstance()
                .newBuilderForType().build();
        range.b |= 7;
        range.c = startUs;
        range.d = 2_000_000;
        range.e = 1_000_000;
        MediaHeaderOuterClass$MediaHeader header = (MediaHeaderOuterClass$MediaHeader) MediaHeaderOuterClass$MediaHeader.DEFAULT_INSTANCE
                .newBuilderForType().build();
        header.segmentIndex = index;
        header.formatId = format;
        header.timeRange = range;
        BufferedMediaSegment segment = new BufferedMediaSegment(header, null, null);
        segment.sealed = sealed;
        return segment;
    }
}
