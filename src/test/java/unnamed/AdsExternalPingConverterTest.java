package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsExternalPingConverterTest {
    /** Reads the content video id the slot or layout was made for. */
    @RequiresContext(ContentIdTrigger.class)
    static final class ContentIdMacro implements MacroValueProvider {
        @Override public String resolve(AdSlotList context) {
            return (String) context.get(ContentIdTrigger.class);
        }
        @Override public String resolveDefault() {
            return "none";
        }
    }

    /** Needs no context: it reports how many entries it was given. */
    static final class SizeMacro implements MacroValueProvider {
        @Override public String resolve(AdSlotList context) {
            return String.valueOf(context.size());
        }
        @Override public String resolveDefault() {
            return "none";
        }
    }

    private static String convert(AdSlotRequest slot, String macro) {
        ExperimentAccessor flags = new ExperimentAccessor();
        AdUriMacroRegistry registry = new AdUriMacroRegistry(
                new MapComponentProvider(Map.of("CONTENT", new ContentIdMacro(), "SIZE", new SizeMacro())),
                new AdsExperimentFlags(flags, flags), () -> null);
        PlaybackStateBuilderImpl layout = (PlaybackStateBuilderImpl) PlaybackState.builder();
        layout.layoutId = "layout";
        layout.layoutType = LayoutType.values()[0];
        return new AdsExternalPingConverter(registry, layout.build(), slot).convertMacro(Uri.parse("https://example.com/ping"), macro);
    }

    private static AdSlotRequest slot(List entries) {
        return new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 1, Optional.empty()), 1, List.of(), List.of(),
                List.of(), entries, Optional.empty(), Optional.empty(), false, Optional.empty(), List.of());
    }

    @Test
    public void aMacroIsFilledFromTheContextItsProviderRequires() {
        assertEquals("video", convert(slot(List.of(new ContentIdTrigger("video"))), "CONTENT"));
        assertEquals("none", convert(slot(List.of()), "CONTENT"));
        assertEquals("0", convert(slot(List.of(new ContentIdTrigger("video"))), "SIZE"));
        assertNull(convert(slot(List.of()), "UNKNOWN"));
    }
}
