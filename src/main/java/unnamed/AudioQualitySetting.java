package unnamed;

/** The audio quality a viewer set in the quality menu. */
public enum AudioQualitySetting {
    AUDIO_QUALITY_SETTING_UNKNOWN,
    AUDIO_QUALITY_SETTING_NORMAL_QUALITY,
    AUDIO_QUALITY_SETTING_HIGHER_QUALITY
}
