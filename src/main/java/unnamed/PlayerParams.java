package unnamed;

/**
 * The parameters the player builds its playbacks with: the user's preferences and the references
 * through which playbacks reach the media fetch controllers.
 */
public final class PlayerParams {
  public UserPreferenceState preferenceState;
  public PrimaryControllerReference primaryControllerReference;
  public SecondaryControllerReference secondaryControllerReference;

  /** The index of a quality number: the known modes 1 to 3 as they are, anything else as 1. */
  public static int toQualityIndex(int quality) {
    int mode = QualityMode.forNumber(quality);
    return mode == 0 ? 1 : mode;
  }
}
