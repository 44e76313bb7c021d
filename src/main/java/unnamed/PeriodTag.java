/*
 * The tag of a media item the player builds for a playback, so that a timeline window leads back
 * to its playback.
 */
package unnamed;

final class PeriodTag {
    final PlaybackSession state;

    PeriodTag(PlaybackSession state) {
        this.state = state;
    }
}
