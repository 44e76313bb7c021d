/*
 * The caption tracks of the video a SubtitleTrackManager plays (its trackList): the server's list
 * (renderers), the subtitle tracks made from it (tracks), and the server track that the format in
 * play names (selectedTrack at selectedIndex, which SubtitleFormatListener records; null and -1
 * before any). findTrack is the subtitle track of an id, null when the list has none.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import java.util.List;
import java.util.Objects;

public final class CaptionTrackSelection {
    public final CaptionTrackList renderers;
    public final List tracks;
    public CaptionTrackProto selectedTrack;
    public int selectedIndex = -1;

    public CaptionTrackSelection(CaptionTrackList renderers, List tracks) {
        this.renderers = renderers;
        this.tracks = tracks;
    }

    public final SubtitleTrack findTrack(String trackId) {
        for (Object track : this.tracks) {
            if (Objects.equals(trackId, ((SubtitleTrack) track).getTrackId())) {
                return (SubtitleTrack) track;
            }
        }
        return null;
    }
}
