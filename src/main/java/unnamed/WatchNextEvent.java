/*
 * A watch-next response loaded for a start, as the VideoLoadCoordinator posts it to the event bus
 * and to the current session's events.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class WatchNextEvent {
    public final PlaybackStartDescriptor descriptor;
    public final WatchNextResponseModel response;

    public WatchNextEvent(PlaybackStartDescriptor descriptor, WatchNextResponseModel response) {
        this.descriptor = descriptor;
        this.response = response;
    }
}
