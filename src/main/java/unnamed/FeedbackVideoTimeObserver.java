/*
 * Keeps the feedback resolver's media time current from the player's video time events (the
 * playback position in milliseconds): it is stored as the on-demand time or the windowed live
 * time, by the stream type the stage events gave; while the type is UNKNOWN it is not kept.
 */
package unnamed;

public final class FeedbackVideoTimeObserver implements Scheduler2 {
    public final FeedbackEndpointCommandResolver resolver;

    public FeedbackVideoTimeObserver(FeedbackEndpointCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object event) {
        long mediaTime = ((Number) event).longValue();
        FeedbackEndpointCommandResolver resolver = this.resolver;
        if (resolver.streamType == StreamType.VOD) {
            resolver.vodTime = mediaTime;
        } else if (resolver.streamType == StreamType.WINDOWED_LIVE) {
            resolver.windowedLiveTime = mediaTime;
        }
    }
}
