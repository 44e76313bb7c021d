/*
 * The surface settings of the media config: waitForValidSurface has a decoder enabled with an
 * invalid surface wait until a valid one is set.
 */
package unnamed;

public final class SurfaceConfig {
    public static final SurfaceConfig DEFAULT_INSTANCE = new SurfaceConfig();

    public boolean waitForValidSurface;
}
