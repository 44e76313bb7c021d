/*
 * The caption tracks of the video a SubtitleTrackManager plays (its trackList): the server's list
 * (renderers), the subtitle tracks made from it (tracks), and the server track that the format in
 * play names (selectedTrack at selectedIndex, which SubtitleFormatListener records; null and -1
 * before any). findTrack is the subtitle track of an id, null when the list has none.
 * The caption controller makes its list from a player response (its video id, its S() flag, the
 * server's list and the auto-translate and original-track labels): a track built from each server
 * entry, in the server's order (trackInfo is renderers, defaultTrack the server's default).
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CaptionTrackSelection {
    public final CaptionTrackList renderers;
    public final List tracks;
    public CaptionTrackProto selectedTrack;
    public int selectedIndex = -1;

    public final CaptionTrackList trackInfo;
    public final TrackDefault defaultTrack;
    public final String videoId;
    public final boolean responseFlag;
    public final String autoTranslateLabel;
    public final String originalTrackLabel;

    public CaptionTrackSelection(CaptionTrackList renderers, List tracks) {
        this(null, false, renderers, tracks, null, null);
    }

    public CaptionTrackSelection(String videoId, boolean responseFlag, CaptionTrackList renderers, String autoTranslateLabel, String originalTrackLabel) {
        this(videoId, responseFlag, renderers, new ArrayList(), autoTranslateLabel, originalTrackLabel);
        for (Object entry : renderers.tracks) {
            this.tracks.add(createBuilder((CaptionTrackProto) entry).build());
        }
    }

    private CaptionTrackSelection(String videoId, boolean responseFlag, CaptionTrackList renderers, List tracks, String autoTranslateLabel, String originalTrackLabel) {
        this.renderers = renderers;
        this.tracks = tracks;
        this.trackInfo = renderers;
        this.defaultTrack = renderers.defaultTrack;
        this.videoId = videoId;
        this.responseFlag = responseFlag;
        this.autoTranslateLabel = autoTranslateLabel;
        this.originalTrackLabel = originalTrackLabel;
    }

    public final List getTracks() {
        return this.tracks;
    }

    /** A builder of the track of a server entry: its language code and id, this list's video. */
    public final TrackBuilder createBuilder(CaptionTrackProto entry) {
        TrackBuilderImpl builder = new TrackBuilderImpl();
        builder.languageCode = entry.languageCode;
        builder.trackId = entry.trackId;
        builder.videoId = this.videoId;
        builder.label = entry.languageCode;
        return builder;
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
