/*
 * The surface provider a player is built with (PlayerDependencies.surfaceHolder). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface SurfaceProvider {
}
