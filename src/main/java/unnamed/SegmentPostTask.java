/*
 * Main-thread task posted by SegmentStreamListener: it wraps one parsed Segment and the listener's
 * video id in a SegmentPostEvent and logs that through the listener's EventLogger together with
 * the video.
 */
package unnamed;

public final class SegmentPostTask implements Runnable {
    public final Segment segment;
    public final SegmentStreamListener listener;

    public SegmentPostTask(final SegmentStreamListener segmentStreamListener, final Segment s) {
        listener = segmentStreamListener;
        segment = s;
    }

    @Override
    public final void run() {
        final SegmentStreamListener segmentStreamListener = listener;
        final Segment segment = this.segment;
        final SegmentPostEvent videoEvent = new SegmentPostEvent(segment, segmentStreamListener.video.getVideoId());
        final Video video = segmentStreamListener.video;
        final EventLogger reporter = segmentStreamListener.reporter;
        reporter.log(videoEvent, video);
    }
}
