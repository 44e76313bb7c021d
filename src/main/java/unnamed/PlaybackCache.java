/*
 * Makes the watch-next request of a playback from its start descriptor and request config; the
 * online requester sends it through its StreamRequestFactory.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlaybackCache {
    WatchNextRequest createWatchNextRequest(PlaybackStartDescriptor descriptor, PlaybackSettings config);
}
