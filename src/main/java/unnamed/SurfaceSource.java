/*
 * The source of the surface a player view renders into (PlayerStateModel.surfaceSource).
 */
package unnamed;

public interface SurfaceSource {
}
