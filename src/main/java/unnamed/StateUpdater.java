/*
 * Keeps a PlaybackState with the player's state events (PlaybackStateEvent): each is copied into
 * the state's flags as PlaybackStateUpdater copies them.
 */
package unnamed;

public class StateUpdater implements Scheduler2 {
    public final PlaybackState state;
    private final PlaybackStateUpdater updater;

    public StateUpdater(PlaybackState state) {
        this.state = state;
        this.updater = new PlaybackStateUpdater(state);
    }

    @Override
    public final void accept(Object value) {
        this.updater.accept(value);
    }
}
