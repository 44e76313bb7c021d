package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DismissalFunctionsTest {

    @Test
    public void dismissalIsForcedOrDisallowedOnACopyThatSurvivesTheWire() throws Exception {
        Settings forced = (Settings) new EnableDismissalFunction().apply(Settings.DEFAULT_INSTANCE);
        assertFalse(Settings.DEFAULT_INSTANCE.dismissalForced);
        Settings parsed = (Settings) Settings.DEFAULT_INSTANCE.getParserForType().parseFrom(forced.toByteArray());
        assertTrue(parsed.dismissalForced);

        Settings allowed = (Settings) Settings.DEFAULT_INSTANCE.getParserForType().parseFrom(new byte[] {0x18, 1});
        assertTrue(allowed.dismissalAllowed);
        Settings disallowed = (Settings) new DisableDismissalFunction().apply(allowed);
        assertTrue(allowed.dismissalAllowed);
        assertFalse(((Settings) Settings.DEFAULT_INSTANCE.getParserForType().parseFrom(disallowed.toByteArray())).dismissalAllowed);
        assertTrue(((Settings) Settings.DEFAULT_INSTANCE.getParserForType().parseFrom(
                ((Settings) new DisableDismissalFunction().apply(forced)).toByteArray())).dismissalForced);
    }
}
