/*
 * The player session's fetcher: its player requests go to the session's dispatcher, and the
 * second future of a playback comes from the session's storage.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public final class SessionPlaybackFetcher extends DispatchingPlaybackFetcher {
    public final PlaybackStorage storage;

    public SessionPlaybackFetcher(PlaybackDispatcher dispatcher, PlaybackStorage storage) {
        super(dispatcher);
        this.storage = storage;
    }

    @Override
    protected final ListenableFuture createFuture(PlaybackStartDescriptor playbackStartDescriptor) {
        return storage.load(playbackStartDescriptor);
    }
}
