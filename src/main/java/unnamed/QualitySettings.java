package unnamed;

/**
 * The user's quality settings: the quality numbers chosen for the primary and the secondary
 * (for example, mobile network) case.
 */
public final class QualitySettings {
  public int primaryQuality;
  public int secondaryQuality;
}
