package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseEntriesCollectorTest {

    private static EntryWrapper entry(int caseNumber, Object value) {
        EntryWrapper entry = new EntryWrapper();
        entry.bitField = caseNumber;
        entry.value = value;
        return entry;
    }

    @Test
    public void aPayloadIsCollectedWithItsTagWhenItsPresenceBitIsSet() {
        List tags = new ArrayList();
        ResponseEntriesCollector collector = new ResponseEntriesCollector(tags);
        VideoPayload video = (VideoPayload) VideoPayload.DEFAULT_INSTANCE.newBuilderForType().build();
        video.bitField0 = 0x80;
        video.tag = new ProtoBytes(new byte[] {1, 2});
        PlaylistPayload playlist =
                (PlaylistPayload) PlaylistPayload.DEFAULT_INSTANCE.newBuilderForType().build();
        playlist.tag = new ProtoBytes(new byte[] {3});

        List videoItems = (List) collector.apply(entry(61520386, video));
        List playlistItems = (List) collector.apply(entry(66930374, playlist));

        assertSame(video, videoItems.get(0));
        assertSame(playlist, playlistItems.get(0));
        assertEquals(1, tags.size());
        assertArrayEquals(new byte[] {1, 2}, (byte[]) tags.get(0));
        assertTrue(((List) collector.apply(entry(7, video))).isEmpty());
    }

    @Test
    public void aFormatConfigEntryGivesItsConfigAndActionItemButNoTag() {
        List tags = new ArrayList();
        FormatConfigProto config = new FormatConfigProto();
        config.hasFormatConfig = true;
        config.showActionItem = true;
        config.flags = 0x1000;
        config.tag = new ProtoBytes(new byte[] {9});

        List items = (List) new ResponseEntriesCollector(tags).apply(entry(88478200, config));

        assertEquals(2, items.size());
        assertTrue(items.get(0) instanceof SmartDownloadsConfigImpl);
        assertTrue(items.get(1) instanceof ResponseActionItem);
        assertTrue(tags.isEmpty());
    }
}
