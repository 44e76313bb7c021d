/*
 * The player request of a live playback whose gate is open (PlaybackRouter.startPlaybackPair):
 * given the request arguments (a WatchParams), the offline store's player loader loads the
 * response of their descriptor.
 */
package unnamed;

public final class PlayCallbackA implements Function2 {
    public final PlaybackRouter router;

    public PlayCallbackA(PlaybackRouter router) {
        this.router = router;
    }

    @Override
    public final Object apply(Object input) {
        return new PrefetchFallback(this.router, ((WatchParams) input).getDescriptor()).get();
    }
}
