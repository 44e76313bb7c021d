package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QualitySettingChangeFilterTest {

    @Test
    public void storedQualitiesPassOnlyWhenTheyDifferFromTheSessionsSet() {
        PlayerSettingsView session = new PlayerSettingsView() {
            @Override
            public QualitySetting getQualitySetting(String videoId) {
                return null;
            }

            @Override
            public void refresh() {
            }

            @Override
            public QualitySetting qualityFor(String videoId) {
                return null;
            }

            @Override
            public Object bitrateFor(String videoId) {
                return null;
            }
        };
        session.normalVideoQualityAlt = QualitySetting.VIDEO_QUALITY_SETTING_HIGHER_QUALITY;
        session.normalVideoQuality = QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER;
        session.normalAudioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
        session.experimentVideoQualityAlt = QualitySetting.VIDEO_QUALITY_SETTING_HIGHER_QUALITY;
        session.experimentVideoQuality = QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER;
        session.experimentAudioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_HIGHER_QUALITY;
        QualitySettingChangeFilter changed = new QualitySettingChangeFilter(session);
        StoredPlayerSettings stored = new StoredPlayerSettings();
        stored.videoQualityKey = 1;
        stored.videoQualityKeyAlt = 2;
        stored.audioQualityKey = 2;

        assertFalse(changed.test(stored));
        stored.videoQualityKeyAlt = 3;
        assertTrue(changed.test(stored));
        stored.videoQualityKeyAlt = 2;
        session.useExperiment = true; // the experiment set wants higher-quality audio
        assertTrue(changed.test(stored));
        stored.audioQualityKey = 1;
        assertFalse(changed.test(stored));
    }
}
