/*
 * The current subtitle track of a player (null: none) and the client id of the player it belongs
 * to (null when the manager has no player), as PlaybackSetupTask republishes it; reason and code
 * say why it was sent (SubtitleFormatListener: DEFAULT and 0, which a republished track also
 * carries). fromUser: the change is one the user made, code 1 (the caption controller's code for
 * a change that is neither its own pick, 2 and 3, nor a clear, 0, nor a video change, 5), after
 * which it updates the user's language preferences.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackEvent {
    public final SubtitleTrack track;
    public final String clientId;
    public final SubtitleChangeReason reason;
    public final int code;
    public final boolean fromUser;

    public SubtitleTrackEvent(SubtitleTrack track, String clientId) {
        this(track, SubtitleChangeReason.DEFAULT, 0, clientId);
    }

    public SubtitleTrackEvent(SubtitleTrack track, SubtitleChangeReason reason, int code, String clientId) {
        this.track = track;
        this.reason = reason;
        this.code = code;
        this.clientId = clientId;
        this.fromUser = code == 1;
    }
}
