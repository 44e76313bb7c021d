/*
 * The codec output-surface workaround config: its mode, by the wire number SurfaceWorkaroundMode
 * reads (0: unset).
 */
package unnamed;

public final class SurfaceWorkaroundConfig {
    public static final SurfaceWorkaroundConfig DEFAULT_INSTANCE = new SurfaceWorkaroundConfig();
    public int mode;
}
