/*
 * The watch-next request of a live playback whose gate is open (PlaybackRouter.startPlaybackPair):
 * given the request arguments (a PlayerRequestArgs), the router's remote requester makes the
 * playback's own request for their descriptor.
 */
package unnamed;

public final class PlayCallbackB implements Function2 {
    public final PlaybackRouter router;

    public PlayCallbackB(PlaybackRouter router) {
        this.router = router;
    }

    @Override
    public final Object apply(Object input) {
        ProviderHolder holder = (ProviderHolder) this.router.remoteRequesterProvider;
        RemoteRequester requester = (RemoteRequester) (holder.deferred ? holder.provider.get() : holder.instance);
        return requester.request(((PlayerRequestArgs) input).getDescriptor(), true);
    }
}
