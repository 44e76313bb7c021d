/*
 * The current subtitle track of a player (null: none) and the client id of the player it belongs
 * to (null when the manager has no player), as PlaybackSetupTask republishes it.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackEvent {
    public final SubtitleTrack track;
    public final String clientId;

    public SubtitleTrackEvent(SubtitleTrack track, String clientId) {
        this.track = track;
        this.clientId = clientId;
    }
}
