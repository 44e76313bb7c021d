package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsUpdaterTest {

    @Test
    public void settingsCopyTakesTheRequestedFlagAndName() throws Exception {
        SettingsMessage named = (SettingsMessage) new SettingsUpdater(Optional.of(true), "Living room")
                .transform(SettingsMessage.DEFAULT_INSTANCE);
        assertTrue(named.c);
        assertEquals("Living room", named.d);
        assertEquals(3, named.b);
        assertFalse(SettingsMessage.DEFAULT_INSTANCE.c); // the source is left as it was

        // survives the wire with both fields
        SettingsMessage parsed = (SettingsMessage) SettingsMessage.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(named.toByteArray());
        assertEquals("Living room", parsed.d);
        assertTrue(parsed.c);

        assertEquals("Living room", ((SettingsMessage) new SettingsUpdater(Optional.of(false), null).transform(named)).d);
        SettingsMessage cleared = (SettingsMessage) new SettingsUpdater(Optional.empty(), "").transform(named);
        assertEquals(0, cleared.b);
        assertFalse(cleared.c);
        assertEquals("", cleared.d);
    }
}
