package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStartTimestampEditorTest {

    @Test
    public void startTimeIsStoredOnACopyBesideTheOtherSettings() {
        StoredPlayerSettings before = (StoredPlayerSettings) new PlaybackStartTimestampEditor(1_000L).transform(StoredPlayerSettings.DEFAULT_INSTANCE);
        before.settingsMap.put("volume", 7L);
        StoredPlayerSettings after = (StoredPlayerSettings) new PlaybackStartTimestampEditor(2_000L).transform(before);

        assertEquals(2_000L, after.settingsMap.get("last_playback_start_timestamp"));
        assertEquals(7L, after.settingsMap.get("volume"));
        assertEquals(1_000L, before.settingsMap.get("last_playback_start_timestamp"));
        assertTrue(StoredPlayerSettings.DEFAULT_INSTANCE.settingsMap.isEmpty());
    }
}
