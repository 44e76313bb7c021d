/*
 * The loader of a playback session, cleared at each launch.
 */
package unnamed;

public interface SessionLoader {
    void clear();
}
