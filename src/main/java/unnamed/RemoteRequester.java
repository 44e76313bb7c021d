/*
 * The remote requests of a playback: request gives the watch-next response of the descriptor
 * (primary: the playback's own request, not one raced against another source), observe the
 * stream of its watch-next responses.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public interface RemoteRequester {
    ListenableFuture request(PlaybackStartDescriptor descriptor, boolean primary);

    ProtoSource observe(PlaybackStartDescriptor descriptor);
}
