/*
 * The player request itself: requests the player response of a start descriptor from the player
 * service. prepare starts that request ahead and keeps its future in responseCache (an LruCache;
 * null when the requester keeps none) under the key keyFactory makes from the descriptor, the
 * start position and clientState; the request that follows takes it out of the cache, and a
 * request that finds nothing there asks the service itself.
 */
package unnamed;

import android.util.LruCache;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class OfflineRequester {
    public final LruCache responseCache;
    public final ResponseKeyFactory keyFactory;
    public final ClientState clientState;
    private final PlayerServiceFetcher serviceFetcher;

    public OfflineRequester(LruCache responseCache, ResponseKeyFactory keyFactory, ClientState clientState, PlayerServiceFetcher serviceFetcher) {
        this.responseCache = responseCache;
        this.keyFactory = keyFactory;
        this.clientState = clientState;
        this.serviceFetcher = serviceFetcher;
    }

    /** Starts the request for the descriptor at the start position, unless one is cached already. */
    public void prepare(PlaybackStartDescriptor descriptor, int startPosition) {
        LruCache cache = this.responseCache;
        if (cache == null) {
            return;
        }
        String key = this.keyFactory.createKey(descriptor, startPosition, null, this.clientState, null, null).getKey();
        synchronized (cache) {
            if (cache.get(key) == null) {
                cache.put(key, fetch(descriptor, null));
            }
        }
    }

    /**
     * The player response of the descriptor: the override's when one is given, else the prepared
     * request's, else a new request's. tickLogger (or, when null, the config's) is ticked along a
     * new request. autoplay tells whether playback starts on its own; the request is the same.
     */
    public ListenableFuture request(PlaybackStartDescriptor descriptor, String videoId, int startPosition,
            ResponseOverride override, TickLogger tickLogger, boolean autoplay, PlaybackSettings config) {
        if (override != null) {
            return Futures.immediateFuture(override.getResponse());
        }
        if (tickLogger == null && config != null) {
            tickLogger = config.getTickLogger();
        }
        LruCache cache = this.responseCache;
        if (cache != null) {
            String key = this.keyFactory.createKey(descriptor, startPosition, videoId, this.clientState, null, config).getKey();
            Object prepared;
            synchronized (cache) {
                prepared = cache.remove(key);
            }
            if (prepared != null) {
                return (ListenableFuture) prepared;
            }
        }
        return fetch(descriptor, tickLogger);
    }

    /**
     * A request that starts at the start state's position (-1: where the player chooses); viewport
     * is the player's size, which the player service's request doesn't carry.
     */
    public ListenableFuture requestWithStartState(PlaybackStartDescriptor descriptor, PlaybackOptions viewport,
            TickLogger tickLogger, PlayerRequestConfig config, PlaybackStartState startState) {
        return request(descriptor, null, (int) startState.getTimestampMs(), null, tickLogger, true, config);
    }

    private ListenableFuture fetch(PlaybackStartDescriptor descriptor, TickLogger tickLogger) {
        ServiceFuture future = ServiceFuture.create();
        this.serviceFetcher.fetch(descriptor, future, tickLogger);
        return future;
    }
}
