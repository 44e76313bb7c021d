/*
 * A player surface over a render view; the surface counts as ready when its view is.
 */
package unnamed;

public final class PlayerSurfaceImpl implements PlayerSurface {
    public RenderView view;
}
