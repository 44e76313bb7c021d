/*
 * Fixed values of the decoder switches that, when a PlayerFeatureFlags carries them, win over the
 * client config and experiment flags the switches are otherwise read from (a set is put there by
 * whoever configures the player; none is by default).
 */
package unnamed;

public final class FeatureOverrides {
    /** Whether an enabled decoder with an invalid surface waits for a valid one. */
    public boolean rejectInvalidSurface;
    /** Whether a sample larger than the codec's input buffer fails instead of being held back. */
    public boolean throwOnInputOverflow;
    /** Whether a decoder takes a new format of the same type in place. */
    public boolean allowAdaptiveReconfiguration;
    /** The codec operating rate; 0 leaves the rate to the frame rate rules. */
    public float operatingRate;
    /** Whether, without an operating rate, the format's frame rate is used. */
    public boolean useFormatFrameRate;
}
