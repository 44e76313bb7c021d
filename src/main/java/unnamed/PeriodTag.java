/*
 * The tag of a media item the player builds for a playback, so that a timeline window leads back
 * to its playback.
 */
package unnamed;

public final class PeriodTag {
    final PlaybackSession state;

    public PeriodTag(PlaybackSession state) {
        this.state = state;
    }
}
