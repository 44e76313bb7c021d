/*
 * The caption tracks a response streams over DASH: one track for each format of its streaming
 * data with the given itag, in the formats' order, named by the caption track the format carries
 * (its id and language code both the track id; no id when it names none), with the format's video
 * and address. An empty list when the response has no streaming data.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;

public final class DashTracks {
    private DashTracks() {
    }

    public static List tracksFor(PlayerResponseModel response, int itag) {
        List tracks = new ArrayList();
        VideoStreamingData streamingData = response.getStreamingData();
        if (streamingData == null || streamingData.formats == null) {
            return tracks;
        }
        for (Object item : streamingData.formats) {
            FormatStreamModel format = (FormatStreamModel) item;
            if (format.formatId == itag) {
                CaptionTrackInfo info = format.formatStream != null ? format.formatStream.captionInfo : null;
                String trackId = info != null ? info.trackId : "";
                tracks.add(new CaptionTrack(trackId, format.videoId, trackId, format.uri, trackId, false));
            }
        }
        return tracks;
    }
}
