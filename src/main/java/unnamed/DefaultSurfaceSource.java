/*
 * A SurfaceSource holding the surface it gives (none until one is set); PlaybackStatsClientFactory
 * counts the view's surface ready when it is set and ready.
 */
package unnamed;

public final class DefaultSurfaceSource implements SurfaceSource {
    public RenderSurface surface;
}
