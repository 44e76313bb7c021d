/*
 * The current subtitle track of a player (null: none) and the client id of the player it belongs
 * to (null when the manager has no player), as PlaybackSetupTask republishes it; reason and code
 * say why it was sent (SubtitleFormatListener: DEFAULT and 0, which a republished track also
 * carries).
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackEvent {
    public final SubtitleTrack track;
    public final String clientId;
    public final SubtitleChangeReason reason;
    public final int code;

    public SubtitleTrackEvent(SubtitleTrack track, String clientId) {
        this(track, SubtitleChangeReason.DEFAULT, 0, clientId);
    }

    public SubtitleTrackEvent(SubtitleTrack track, SubtitleChangeReason reason, int code, String clientId) {
        this.track = track;
        this.reason = reason;
        this.code = code;
        this.clientId = clientId;
    }
}
