/*
 * The consumer of the player's state-change stream for a play/pause button: each item is a
 * StatusEvent (the status code of the playback, as the picture-in-picture status subscription
 * reads the same codes), whose status goes to the button's state handler.
 */
package unnamed;

public final class PlaybackStateConsumer implements Consumer2 {
    private final PlayPauseStateHandler handler;

    public PlaybackStateConsumer(PlayPauseStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        handler.onState(((StatusEvent) value).status);
    }
}
