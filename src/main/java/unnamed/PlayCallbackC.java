/*
 * The player request that PlaybackLoader.createPlaybackFuture makes for PlaybackRouter: given the
 * request arguments (a WatchParams), the router requests the player response by their
 * descriptor's route (requestFromParams), with usePrefetch as the request was started.
 */
package unnamed;

public final class PlayCallbackC implements Function2 {
    public final PlaybackRouter router;
    public final boolean usePrefetch;

    public PlayCallbackC(PlaybackRouter router, boolean usePrefetch) {
        this.router = router;
        this.usePrefetch = usePrefetch;
    }

    @Override
    public final Object apply(Object input) {
        return this.router.requestFromParams((WatchParams) input, this.usePrefetch);
    }
}
