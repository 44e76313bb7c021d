/*
 * The player request of a full watch: given the request arguments (a WatchParams), it requests
 * the player response through the requester's playback core, with no stream type (-1) and no
 * response override.
 */
package unnamed;

public final class PlaybackRequesterHolder implements ValueFunction {
    public final PlaybackRequesterImpl requester;

    public PlaybackRequesterHolder(PlaybackRequesterImpl requester) {
        this.requester = requester;
    }

    @Override
    public final Object apply(Object input) {
        WatchParams args = (WatchParams) input;
        return this.requester.playbackCore.request(args.getDescriptor(), args.getVideoId(), -1, null, null, args.isAutoplay(), args.getSession());
    }
}
