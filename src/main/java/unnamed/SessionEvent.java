/*
 * Posted when a launch has built a new media session: the session itself.
 */
package unnamed;

public final class SessionEvent {
    public final MediaSession mediaSession;

    public SessionEvent(MediaSession mediaSession) {
        this.mediaSession = mediaSession;
    }
}
