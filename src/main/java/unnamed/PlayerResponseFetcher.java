/*
 * Fetches the player responses of prefetches (PrefetchSessionFactory.offlineRequester): fetch
 * starts the request through the program's PlaybackFetcher and gives its future; executor is the
 * executor a prefetch's fetch is subscribed on, so the work leaves the prefetch's thread.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PlayerResponseFetcher {
    public final PlaybackFetcher fetcher;
    public final Executor executor;

    public PlayerResponseFetcher(PlaybackFetcher fetcher, Executor executor) {
        this.fetcher = fetcher;
        this.executor = executor;
    }

    /** The future of the player response for descriptor (no request config, so no tick logger). */
    public ListenableFuture fetch(PlaybackStartDescriptor descriptor) {
        return this.fetcher.fetchPlayerResponse(descriptor, null);
    }
}
