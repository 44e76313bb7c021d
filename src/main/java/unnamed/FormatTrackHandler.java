/*
 * Keeps the format (track) the player plays now on a PlaybackState: each FormatEvent of the
 * player's format stream becomes the state's format.
 */
package unnamed;

public final class FormatTrackHandler implements Scheduler2 {
    public final PlaybackState state;

    public FormatTrackHandler(PlaybackState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object value) {
        this.state.format = (FormatEvent) value;
    }
}
