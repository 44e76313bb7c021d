package unnamed;

/**
 * The format config of the player settings: whether lower resolutions are kept and the viewport
 * threshold factor.
 */
public final class FormatConfig {
    public static final FormatConfig DEFAULT = new FormatConfig();

    public boolean keepLowerResolution;
    public float threshold;
}
