/*
 * The surface a playback's details show it on.
 */
package unnamed;

public interface PlayerSurface {
}
