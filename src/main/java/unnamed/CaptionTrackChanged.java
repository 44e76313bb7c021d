/*
 * The caption track a player now shows (null: none), as the caption controller posts it on the
 * player's playback bus: the player's client id, the id of the track shown before, the change
 * reason code, and whether the change reason is kept for the next event.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class CaptionTrackChanged {
    public final SubtitleTrack track;
    public final String clientId;
    public final String previousTrackId;
    public final int changeReason;
    public final boolean reasonKept;

    public CaptionTrackChanged(SubtitleTrack track, String clientId, String previousTrackId, int changeReason, boolean reasonKept) {
        this.track = track;
        this.clientId = clientId;
        this.previousTrackId = previousTrackId;
        this.changeReason = changeReason;
        this.reasonKept = reasonKept;
    }
}
