/*
 * Sends a playback's player request and answers its callback (a FutureRequestCallback, whose
 * future gets the response), on the executor its callers queue the dispatch on. The player
 * session that does this (PlaybackRequesterSelector hands one to SessionPlaybackFetcher) is not in
 * the tree, so this is abstract.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.concurrent.Executor;

public abstract class PlaybackDispatcher {
    public final Executor executor;

    protected PlaybackDispatcher(Executor executor) {
        this.executor = executor;
    }

    public abstract void dispatch(PlaybackStartDescriptor descriptor, RequestCallback callback);
}
