/*
 * A watch-next request for one playback: the start descriptor and the request config it was made
 * from (PlaybackCache.createWatchNextRequest). Its class is also the key of the watch-next stream
 * in a StreamSet.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class WatchNextRequest {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackSettings config;

    public WatchNextRequest(PlaybackStartDescriptor descriptor, PlaybackSettings config) {
        this.descriptor = descriptor;
        this.config = config;
    }
}
