/*
 * Holds the requester whose createWatchNextStream makes a replacement watch-next stream when the
 * first one fails (PlaybackDescriptorFunction calls it through the requester field).
 */
package unnamed;

public final class StreamRequesterFunction implements ValueFunction {
    public final PlaybackRequesterImpl requester;

    public StreamRequesterFunction(PlaybackRequesterImpl requester) {
        this.requester = requester;
    }

    @Override
    public final Object apply(Object input) {
        PlayerRequestArgs args = (PlayerRequestArgs) input;
        return this.requester.createWatchNextStream(args.getDescriptor(), args.getSession());
    }
}
