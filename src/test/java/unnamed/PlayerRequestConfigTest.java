package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayerRequestConfigTest {
    @Test
    public void aRebuiltConfigStillFollowsTheEmptySlot() {
        PlayerRequestConfigBuilder builder = PlaybackSettings.builder();
        builder.followsEmptySlot = true;
        PlayerRequestConfigBuilder copy = PlayerRequestConfig.builderFrom(builder.build());
        copy.priority = 2;
        PlayerRequestConfig rebuilt = copy.build();
        assertTrue(rebuilt.followsEmptySlot);
        assertEquals(2, rebuilt.priority);
    }
}
