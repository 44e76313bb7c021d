/*
 * Decides whether a stored PlayerSettings record carries quality choices that differ from those
 * held in a PlayerSettingsView, and returns true on any difference. It compares video quality,
 * then alternate video quality, then audio quality. It reads either the experiment set or the
 * normal set of session fields, depending on useExperiment.
 */
package unnamed;

public final class QualitySettingChangeFilter
  implements Predicate2
{
  /**
   * Only read here; the expected values it holds are the fields that QualitySettingsUpdater
   * writes.
   */
  public final PlayerSettingsView session;
  
  public QualitySettingChangeFilter(PlayerSettingsView paramPlayerSettingsView)
  {
    session = paramPlayerSettingsView;
  }
  
  /** Returns true when the stored quality settings differ from the current ones. */
  @Override
  public final boolean test(Object paramObject)
  {
    StoredPlayerSettings localPlayerSettings = (StoredPlayerSettings)paramObject;
    QualitySetting localQualitySetting = QualitySetting.forNumber(localPlayerSettings.videoQualityKey);
    // A null from forNumber becomes VIDEO_QUALITY_SETTING_UNKNOWN, so it compares equal to an
    // unknown session value instead of failing.
    QualitySetting localVideoQuality = localQualitySetting == null ? QualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN : localQualitySetting;
    PlayerSettingsView localSession = session;
    boolean useExperiment = localSession.useExperiment;
    // videoQualityKey is checked against the Alt session field and videoQualityKeyAlt against the
    // plain one, matching the crossed way QualitySettingsUpdater stores them.
    QualitySetting localExpected = useExperiment ? localSession.experimentVideoQualityAlt : localSession.normalVideoQualityAlt;
    boolean bool = true;
    if (localVideoQuality == localExpected)
    {
      QualitySetting localAltQuality = QualitySetting.forNumber(localPlayerSettings.videoQualityKeyAlt);
      if (localAltQuality == null) {
        localAltQuality = QualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN;
      }
      QualitySetting localExpectedAlt;
      int i;
      if (useExperiment)
      {
        localExpectedAlt = localSession.experimentVideoQuality;
        // i records which set was chosen, so the audio comparison below uses the same experiment
        // or normal branch.
        i = 1;
      }
      else
      {
        localExpectedAlt = localSession.normalVideoQuality;
        i = 0;
      }
      if (localAltQuality == localExpectedAlt)
      {
        int j = localPlayerSettings.audioQualityKey;
        AudioQualitySetting localAudioQuality;
        // Audio key mapping: 0 is unknown, 1 is higher quality, 2 is normal quality; any other
        // number, e.g. 7, becomes null and then unknown.
        if (j != 0)
        {
          if (j != 1)
          {
            if (j != 2) {
              localAudioQuality = null;
            } else {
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
        if ((localAudioQuality == null ? AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN : localAudioQuality) == (i != 0 ? localSession.experimentAudioQuality : localSession.normalAudioQuality)) {
          // This is reached only when all three values match, so a single mismatch leaves the
          // default of true.
          bool = false;
        }
      }
    }
    return bool;
  }
}
