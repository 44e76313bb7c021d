/*
 * Decoder settings set in place of the player's flags (PlayerFeatureFlags.configOverrides): while
 * a host holds them, a dav1d decoder engine reads these values and not the flag entries.
 */
package unnamed;

public final class DecoderConfigOverrides {
    /** Whether the end-of-stream buffer is cleared before its flag is added. */
    public boolean dav1dEosCastEnabled;
    /** Whether the decoder thread count is recomputed from the configured one. */
    public boolean dynamicThreadScaling;
    /** The decoder's stall timeout in seconds. */
    public int dav1dTimeoutSeconds;
}
