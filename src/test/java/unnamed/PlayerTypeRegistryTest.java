package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import org.junit.Test;

public class PlayerTypeRegistryTest {

    @Test
    public void theLatestTypeIsTheDefaultAndTypesByTagOutliveAClear() {
        PlayerTypeRegistry registry = new PlayerTypeRegistry();
        assertNull(registry.getPlayerType(null));
        registry.setPlayerType("a", PlayerType.PLATYPUS);
        registry.setPlayerType("b", PlayerType.ANDROID_EXOPLAYER_V2);
        assertEquals(PlayerType.ANDROID_EXOPLAYER_V2, registry.getPlayerType(null));
        assertEquals(PlayerType.PLATYPUS, registry.getPlayerType("a"));

        registry.clear();
        assertNull(registry.getPlayerType(null));
        assertEquals(PlayerType.PLATYPUS, registry.getPlayerType("a"));
    }

    @Test
    public void onlyTheEightMostRecentlyUsedTagsAreKept() {
        PlayerTypeRegistry registry = new PlayerTypeRegistry();
        for (int i = 0; i < 8; i++) {
            registry.setPlayerType("t" + i, PlayerType.PLATYPUS);
        }
        registry.getPlayerType("t0");
        registry.setPlayerType("t8", PlayerType.ANDROID_EXOPLAYER_V2);
        assertEquals(PlayerType.PLATYPUS, registry.getPlayerType("t0"));
        assertNull(registry.getPlayerType("t1"));
        assertEquals(PlayerType.ANDROID_EXOPLAYER_V2, registry.getPlayerType("t8"));
    }
}
