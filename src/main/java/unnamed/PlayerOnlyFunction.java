/*
 * The player request that PlaybackLoader.createPlaybackFuture makes: given the request arguments
 * (a WatchParams), it requests the player response through the requester's playback core with
 * the settings this function was made with.
 */
package unnamed;

public final class PlayerOnlyFunction implements Function2 {
    public final PlaybackRequesterImpl requester;
    public final PlayerRequestConfig config;

    public PlayerOnlyFunction(PlaybackRequesterImpl requester, PlayerRequestConfig config) {
        this.requester = requester;
        this.config = config;
    }

    @Override
    public final Object apply(Object input) {
        WatchParams args = (WatchParams) input;
        return this.requester.playbackCore.request(args.getDescriptor(), args.getVideoId(), -1, null, null, args.isAutoplay(), this.config);
    }
}
