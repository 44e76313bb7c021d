/*
 * The hardware decoder settings of the player's config: avoidPlaceholderSurface forbids a codec
 * to render into a PlaceholderSurface, so a codec that loses its surface is released and one that
 * gets a new surface is rebuilt.
 */
package unnamed;

public final class HardwareDecoderConfig {
    public static final HardwareDecoderConfig DEFAULT_INSTANCE = new HardwareDecoderConfig();

    public boolean avoidPlaceholderSurface;
    /** Whether the surface workaround is on (the switching video renderer logs it as "sf_wk.1"). */
    public boolean surfaceWorkaroundEnabled;
}
