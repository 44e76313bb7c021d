/*
 * The player's playback services, as its state model reaches them: the dispatcher through which
 * playback events (a cleared session, ...) reach their listeners.
 */
package unnamed;

public final class PlaybackServices {
    public final EventDispatcher dispatcher;

    public PlaybackServices(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
