/*
 * Picks the streams of a video that a media cache download fetches: the video formats in the
 * order of preference and at most one audio format, for the player config and the streaming
 * config's format preference. It throws StreamSelectionException when no stream fits; the download
 * scheduler then reports an error.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public interface StreamSelector {
    SelectedStreams select(VideoStreamingData streamingData, PlayerConfigModel playerConfig, int formatPreference) throws StreamSelectionException;
}
