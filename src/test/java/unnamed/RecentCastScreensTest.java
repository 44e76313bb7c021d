package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recent cast screens as MdxCloudScreenStorage keeps them: saved newest first, at most five. */
@RunWith(RobolectricTestRunner.class)
public class RecentCastScreensTest {

    private static ScreenEntry screen(String id, boolean connected) {
        ScreenDetailsBuilder builder = new ScreenDetailsBuilder();
        builder.screenId = new MdxError(id);
        builder.alternateId = new ScreenIdHolder("alt-" + id);
        builder.setName("Screen " + id);
        return new ScreenEntry(builder.build(), connected);
    }

    private static ExperimentConfigList save(ExperimentConfigList stored, ScreenEntry entry) throws Exception {
        ExperimentConfigList updated = (ExperimentConfigList) new RecentScreenUpdater(entry).apply(stored);
        // the store keeps the bytes and reads them back
        return (ExperimentConfigList) ProtoLists.parseFrom(ExperimentConfigList.DEFAULT_INSTANCE,
                updated.toByteArray(), com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    }

    @Test
    public void savedScreensComeBackNewestFirstAndOnlyTheFiveNewestStay() throws Exception {
        ExperimentConfigList stored = ExperimentConfigList.DEFAULT_INSTANCE;
        for (int i = 1; i <= 6; i++) {
            stored = save(stored, screen("s" + i, i == 6));
        }

        List entries = (List) new ProtoToScreenListMapper().apply(stored);
        assertEquals(5, entries.size());
        ScreenEntry newest = (ScreenEntry) entries.get(0);
        assertEquals("s6", newest.details.screenId.value);
        assertEquals("alt-s6", newest.details.alternateId.value);
        assertEquals("Screen s6", newest.details.name);
        assertTrue(newest.connected);
        assertFalse(((ScreenEntry) entries.get(1)).connected);
        assertEquals("s2", ((ScreenEntry) entries.get(4)).details.screenId.value);
        assertEquals(newest, ScreenLookup.findByScreenId(entries, "Screen s6"));
    }

    @Test
    public void removingAScreenDropsOnlyTheFirstStoredOneWithThatId() throws Exception {
        ExperimentConfigList stored = ExperimentConfigList.DEFAULT_INSTANCE;
        stored = save(stored, screen("a", false));
        stored = save(stored, screen("b", false));
        stored = save(stored, screen("a", true));

        ExperimentConfigList removed = (ExperimentConfigList) new RemoveScreenFunction(new MdxError("a")).apply(stored);
        List entries = (List) new ProtoToScreenListMapper().apply(removed);
        assertEquals(2, entries.size());
        assertEquals("b", ((ScreenEntry) entries.get(0)).details.screenId.value);
        assertEquals("a", ((ScreenEntry) entries.get(1)).details.screenId.value);
        assertFalse(((ScreenEntry) entries.get(1)).connected);

        ExperimentConfigList unchanged = (ExperimentConfigList) new RemoveScreenFunction(new MdxError("x")).apply(removed);
        assertEquals(2, unchanged.screens.size());
    }
}
