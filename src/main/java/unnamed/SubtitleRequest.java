/*
 * A request for the captions of one track (SubtitleTrackResolver builds a new one for the track it
 * resolved).
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleRequest {
    public final SubtitleTrack track;

    public SubtitleRequest(SubtitleTrack track) {
        this.track = track;
    }
}
