package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StitchedSegmentsListenerTest {

    private static final class RecordingSink implements SegmentSink {
        final List<StreamEntry> added = new ArrayList<>();
        final List<PlaybackRange> updates = new ArrayList<>();

        @Override
        public void add(StreamEntry entry) {
            added.add(entry);
        }

        @Override
        public void update(StreamEntry entry, PlaybackRange range) {
            assertSame(added.get(0), entry);
            updates.add(range);
        }
    }

    private static PlayerStreamSession session(boolean sizeRequired, RecordingSink sink) {
        ConfigValue value = new ConfigValue();
        value.valueCase = 1;
        value.value = sizeRequired;
        ClientConfig config = new ClientConfig();
        config.config = new ExperimentConfig();
        config.config.values = Map.of(45856296L, value);
        PlayerSettingsHolder settings = new PlayerSettingsHolder();
        settings.experimentValues = new ExperimentValues();
        settings.experimentValues.cached = config;
        PlayerStreamSession session = new PlayerStreamSession();
        session.host = new StreamSessionHost(settings);
        session.sink = sink;
        return session;
    }

    private static StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion portion(int regionType, String streamId, long start, long duration) {
        StitchedSegmentsMetadataOuterClass$VideoRegion region = (StitchedSegmentsMetadataOuterClass$VideoRegion)
                StitchedSegmentsMetadataOuterClass$VideoRegion.DEFAULT_INSTANCE.newBuilderForType().build();
        region.regionType = regionType;
        TimeRangeOuterClass.TimeRange range = (TimeRangeOuterClass.TimeRange) TimeRangeOuterClass.TimeRange.getDefaultInstance()
                .newBuilderForType().build();
        range.b |= 7;
        range.c = start;
        range.d = duration;
        range.e = 90000;
        StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion portion = (StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion)
                StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.DEFAULT_INSTANCE.newBuilderForType().build();
        portion.bitField = 7;
        portion.videoRegion = region;
        portion.timeRange = range;
        portion.streamId = streamId;
        return portion;
    }

    /** A track's metadata whose first entry has a start portion (region 2) and an end portion (region 1). */
    private static StitchedSegmentsEvent event(int trackType, long endStart, long endDuration) {
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata metadata = (StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata)
                StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.DEFAULT_INSTANCE.newBuilderForType().build();
        metadata.portions = GeneratedMessageLite.emptyProtobufList().mutableCopyWithCapacity(2);
        metadata.portions.add(portion(2, "ad", 0, 0));
        metadata.portions.add(portion(1, "content", endStart, endDuration));
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList list = (StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList)
                StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE.newBuilderForType().build();
        list.trackType = trackType;
        list.metadata = GeneratedMessageLite.emptyProtobufList().mutableCopyWithCapacity(1);
        list.metadata.add(metadata);
        return new StitchedSegmentsEvent(list);
    }

    @Test
    public void aStitchedStreamIsAddedOnceAndThenWidened() {
        RecordingSink sink = new RecordingSink();
        PlayerStreamSession session = session(false, sink);
        session.width.set(1280);
        session.height.set(720);
        StitchedSegmentsListener listener = new StitchedSegmentsListener(session);

        listener.accept(event(TrackType.TRACK_TYPE_VIDEO.id, 90000, 45000));
        assertEquals(1, sink.added.size());
        StreamEntry entry = sink.added.get(0);
        assertEquals("ad", entry.streamId);
        assertSame(StreamEntryKind.LIFA, entry.kind);
        assertEquals(1000, entry.minBound.value);
        assertEquals(1500, entry.maxBound.value);
        assertEquals(720, entry.state.height);
        assertSame(entry, session.streamEntries.get("ad"));

        // The same start stream again: its bounds widen to the new end range, and the new size marks it dirty.
        session.height.set(1080);
        listener.accept(event(TrackType.TRACK_TYPE_VIDEO.id, 45000, 180000));
        assertEquals(1, sink.added.size());
        assertEquals(1, sink.updates.size());
        assertEquals(500, sink.updates.get(0).startMs);
        assertEquals(2500, sink.updates.get(0).endMs);
        assertEquals(1080, entry.state.height);
        assertTrue(entry.state.dirty);
    }

    @Test
    public void audioTracksAndUnsizedVideoAreDroppedWhenSizeIsRequired() {
        RecordingSink sink = new RecordingSink();
        PlayerStreamSession session = session(true, sink);
        StitchedSegmentsListener listener = new StitchedSegmentsListener(session);
        listener.accept(event(TrackType.TRACK_TYPE_AUDIO.id, 90000, 45000));
        listener.accept(event(TrackType.TRACK_TYPE_VIDEO.id, 90000, 45000));
        assertTrue(sink.added.isEmpty());

        session.width.set(640);
        session.height.set(360);
        listener.accept(event(TrackType.TRACK_TYPE_VIDEO.id, 90000, 45000));
        assertEquals(1, sink.added.size());
    }
}
