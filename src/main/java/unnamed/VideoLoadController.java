/*
 * One prefetch of a video (the request PlaybackPrefetcherFactory builds and PrefetchTask runs).
 * Only its cancellation is here so far: cancel() marks it cancelled (PrefetchListener3 cancels it
 * when a new playback starts), and its response listener reads cancelled before it acts. The
 * collaborators its factory builds it with and the members PrefetchTask reads are to be added with
 * those files.
 */
package unnamed;

public final class VideoLoadController {
    public volatile boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }
}
