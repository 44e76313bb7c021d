/*
 * The watch-next request that PlaybackLoader.createPlaybackFuture makes for PlaybackRouter: given
 * the request arguments (a PlayerRequestArgs), the router fetches the response of their descriptor
 * with their request config (fetchPlayerResponse).
 */
package unnamed;

public final class PlayCallbackD implements Function2 {
    public final PlaybackRouter router;

    public PlayCallbackD(PlaybackRouter router) {
        this.router = router;
    }

    @Override
    public final Object apply(Object input) {
        PlayerRequestArgs args = (PlayerRequestArgs) input;
        return this.router.fetchPlayerResponse(args.getDescriptor(), (PlayerRequestConfig) args.getSession());
    }
}
