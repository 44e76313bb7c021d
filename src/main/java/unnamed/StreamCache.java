/*
 * The stream cache of a playback session: prepared for and attached to a launch's media session,
 * and the session it holds (null when none).
 */
package unnamed;

public interface StreamCache {
    void prepare(MediaSession session);

    void attach(MediaSession session);

    MediaSession getSession();
}
