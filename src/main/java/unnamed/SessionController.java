/*
 * The controller of a playback session's state, reset at each launch.
 */
package unnamed;

public interface SessionController {
    void reset();
}
