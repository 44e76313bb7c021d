package unnamed;

/**
 * The user's playback preferences: whether the preference is on, its value, and the quality
 * settings.
 */
public class UserPreferenceState {
  public boolean preferenceEnabled;
  public String preferenceValue;
  public QualitySettings qualitySettings;

  public boolean isPreferenceEnabled() {
    return preferenceEnabled;
  }

  public String getPreferenceValue() {
    return preferenceValue;
  }

  public QualitySettings getQualitySettings() {
    return qualitySettings;
  }
}
