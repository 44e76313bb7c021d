/*
 * Takes a loaded watch-next response with the start it was loaded for and the id of the video it
 * belongs to (the VideoLoadCoordinator posts it to the event bus and to the current session).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface WatchNextSink {
    void onWatchNext(PlaybackStartDescriptor descriptor, WatchNextResponseModel model, String videoId);
}
