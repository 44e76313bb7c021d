/*
 * The tag of a media item the player plays: the playback session it belongs to. The adaptive
 * track selector finds it in the window's media item and builds the session's track selections.
 * The tags the player's media items carry (PeriodTag, MediaSourceOptions) are ones.
 */
package unnamed;

public class SessionTag {
    public final PlaybackSession session;

    public SessionTag(PlaybackSession session) {
        this.session = session;
    }
}
