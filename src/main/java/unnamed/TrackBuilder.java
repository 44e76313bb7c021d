/*
 * Builds one caption track of a track list (CaptionTrackSelection.createBuilder).
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public interface TrackBuilder {
    SubtitleTrack build();
}
