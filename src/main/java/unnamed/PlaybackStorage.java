/*
 * What the player session keeps of its playbacks: SessionPlaybackFetcher takes a playback's
 * second future (the watch-next response, beside the dispatched player response) from it. The
 * player session that keeps it is not in the tree (as for PlaybackDispatcher), so this is
 * abstract.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class PlaybackStorage {
    public abstract ListenableFuture load(PlaybackStartDescriptor descriptor);
}
