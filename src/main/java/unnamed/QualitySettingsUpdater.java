/*
 * Copies quality choices from an incoming PlayerSettings record into a PlayerSettingsView. It
 * fills the normal and the experiment field sets with identical values, then marks settings as
 * loaded. When a backend is present and either of two backend checks passes, it records the active
 * video qualities in an instrumentation buffer and submits it. Finally, if the notify flag for the
 * active set is true, it looks up the quality for the current track and hands it to the listener,
 * if one is present.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

public final class QualitySettingsUpdater
  implements Scheduler2
{
  public final PlayerSettingsView session;
  
  public QualitySettingsUpdater(PlayerSettingsView paramPlayerSettingsView)
  {
    session = paramPlayerSettingsView;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    StoredPlayerSettings localPlayerSettings = (StoredPlayerSettings)paramObject;
    int j = localPlayerSettings.videoQualityKeyAlt;
    QualitySetting localQuality = QualitySetting.forNumber(j);
    QualitySetting localVideoQuality = localQuality == null ? QualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN : localQuality;
    PlayerSettingsView localSession = session;
    // The mapping is crossed: normalVideoQuality comes from videoQualityKeyAlt and
    // normalVideoQualityAlt from videoQualityKey. QualitySettingChangeFilter compares them the
    // same way.
    localSession.normalVideoQuality = localVideoQuality;
    QualitySetting localAltQuality = QualitySetting.forNumber(localPlayerSettings.videoQualityKey);
    localSession.normalVideoQualityAlt = localAltQuality == null ? QualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN : localAltQuality;
    int k = localPlayerSettings.audioQualityKey;
    AudioQualitySetting localAudioQuality = null;
    AudioQualitySetting localNormalAudio;
    // Same mapping as the filter: 0 is unknown, 1 is higher, 2 is normal, and anything else is
    // null and then unknown.
    if (k != 0)
    {
      if (k != 1)
      {
        if (k != 2) {
          localNormalAudio = null;
        } else {
          localNormalAudio = AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
        }
      }
      else {
        localNormalAudio = AudioQualitySetting.AUDIO_QUALITY_SETTING_HIGHER_QUALITY;
      }
    }
    else {
      localNormalAudio = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
    }
    localSession.normalAudioQuality = localNormalAudio == null ? AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN : localNormalAudio;
    // The experiment set is filled from the same keys as the normal set, so after this call both
    // sets agree whatever useExperiment is.
    QualitySetting localExperimentQuality = QualitySetting.forNumber(j);
    localSession.experimentVideoQuality = localExperimentQuality == null ? QualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN : localExperimentQuality;
    QualitySetting localExperimentAltQuality = QualitySetting.forNumber(localPlayerSettings.videoQualityKey);
    localSession.experimentVideoQualityAlt = localExperimentAltQuality == null ? QualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN : localExperimentAltQuality;
    int k1 = localPlayerSettings.audioQualityKey;
    if (k1 != 0)
    {
      if (k1 != 1)
      {
        if (k1 == 2) {
          localAudioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
        }
      }
      else {
        localAudioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_HIGHER_QUALITY;
      }
    }
    else {
      localAudioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
    }
    localSession.experimentAudioQuality = localAudioQuality == null ? AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN : localAudioQuality;
    // settingsLoaded is set only after all six quality fields have been written.
    localSession.settingsLoaded = true;
    Backend localBackend = localSession.backend;
    if (localBackend != null)
    {
      // Instrumentation is recorded when isSet reports true for this id or when bit 0x2 of the
      // backend int is set.
      if ((localBackend.isSet(1073830305)) || ((localBackend.getInt(1074093018) & 0x2) != 0))
      {
        // Each write goes to index size and then advances size, so starting from size m the three
        // key/value pairs land at m, m+1 and m+2.
        Batch localBuffer = localBackend.newBuffer(3);
        boolean bool = localSession.useExperiment;
        long l = (bool ? localSession.experimentVideoQuality : localSession.normalVideoQuality).number;
        int m = localBuffer.size;
        int[] keys = localBuffer.keys;
        keys[m] = 219546;
        localBuffer.size = (m + 1);
        long[] values = localBuffer.values;
        values[m] = l;
        long l1 = (bool ? localSession.experimentVideoQualityAlt : localSession.normalVideoQualityAlt).number;
        int n = localBuffer.size;
        keys[n] = 219549;
        int i = n + 1;
        localBuffer.size = i;
        values[n] = l1;
        keys[i] = 88480;
        // n + 2 equals i + 1, which moves size past the third pair.
        localBuffer.size = (n + 2);
        values[i] = 1L;
        localBuffer.backend.submit(localBuffer);
      }
    }
    // The listener is notified only when the notify flag for the active set is true; the value
    // sent is the quality for trackId.
    if (localSession.useExperiment ? localSession.notifyExperiment : localSession.notifyNormal)
    {
      QualitySetting localSelected = localSession.qualityFor(localSession.trackId);
      Optional localOptional = localSession.listener;
      QualityConsumer localConsumer = new QualityConsumer(localSelected);
      // An empty listener Optional means the quality is computed and then dropped.
      if (true == localOptional.isPresent()) {
        ((Consumer)localOptional.get()).accept(localConsumer.quality);
      }
    }
  }
}
