package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseActionsExtractorTest {

    private static ActionWrapper action(int caseNumber, Object value) {
        ActionWrapper action = new ActionWrapper();
        action.bitField = caseNumber;
        action.value = value;
        return action;
    }

    @Test
    public void aFormatConfigGivesItsBuiltConfigThenTheActionItem() {
        FormatConfigProto config = new FormatConfigProto();
        config.hasFormatConfig = true;
        config.showActionItem = true;
        config.isAudioOnly = true;
        List items = (List) new ResponseActionsExtractor().apply(action(88478200, config));
        assertEquals(2, items.size());
        assertTrue(((SmartDownloadsConfigImpl) items.get(0)).audioOnly);
        assertTrue(items.get(1) instanceof ResponseActionItem);

        config.hasFormatConfig = false;
        List itemOnly = (List) new ResponseActionsExtractor().apply(action(88478200, config));
        assertEquals(1, itemOnly.size());
        assertTrue(itemOnly.get(0) instanceof ResponseActionItem);
    }

    @Test
    public void payloadsPassAsTheyAreAndOtherCasesGiveNothing() {
        PlaylistPayload playlist = PlaylistPayload.DEFAULT_INSTANCE;
        VideoPayload video = VideoPayload.DEFAULT_INSTANCE;
        ResponseActionsExtractor extractor = new ResponseActionsExtractor();
        assertSame(playlist, ((List) extractor.apply(action(66930374, playlist))).get(0));
        assertSame(video, ((List) extractor.apply(action(61520386, video))).get(0));
        assertTrue(((List) extractor.apply(action(1, video))).isEmpty());
    }
}
