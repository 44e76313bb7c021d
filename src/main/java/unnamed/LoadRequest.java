package unnamed;

/**
 * A request to load a media item into a selection of the EntryCoordinator. A request without an
 * item, or the shared lock request, clears the selection instead.
 */
public final class LoadRequest {
    public static final LoadRequest lock = new LoadRequest(null);

    public final MediaItem item;
    /** The loading state of the video, on the player's load requests (the autoplay controller reads it). */
    public LoadingState loading;
    /** The playback the player's load request is for (the latency logging reads it). */
    public PlaybackInfo playback;
    /** What the player's load request streams while it loads (the pause/resume pipeline reads it). */
    public LoadResponse response;
    /** The stream events of the load (StreamEvent), to which the prefetch gate's EventStreamMapper switches. */
    public ObservableSink stream;

    public LoadRequest(MediaItem item) {
        this.item = item;
    }
}
