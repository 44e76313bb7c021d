/*
 * The tag of a media item the player builds for a playback, so that a timeline window leads back
 * to its playback: a SessionTag, by which the track selector finds it too.
 */
package unnamed;

public class PeriodTag extends SessionTag {
    final PlaybackSession state;

    public PeriodTag(PlaybackSession state) {
        super(state);
        this.state = state;
    }
}
