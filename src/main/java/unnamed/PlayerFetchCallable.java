/*
 * The fetch call of a prefetch (PrefetchTask wraps it in a CallableSource): call starts the
 * fetcher's request for the descriptor and gives its future. The playback context is the request
 * config's; PlaybackFetcher takes none, so it is kept only.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.concurrent.Callable;

public final class PlayerFetchCallable implements Callable {
    public final PlayerResponseFetcher fetcher;
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackContext playbackContext;

    public PlayerFetchCallable(PlayerResponseFetcher fetcher, PlaybackStartDescriptor descriptor,
            PlaybackContext playbackContext) {
        this.fetcher = fetcher;
        this.descriptor = descriptor;
        this.playbackContext = playbackContext;
    }

    @Override
    public Object call() {
        return this.fetcher.fetch(this.descriptor);
    }
}
