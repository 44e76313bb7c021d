/*
 * The window of the timeline a video plays in: its revision (counted up as the timeline changes)
 * and the session that plays it, whose experiment config TrackChangeSubscriber reads.
 */
package unnamed;

public final class TimelineWindow {
    public volatile int revision;
    public volatile PlayerSession session;

    public TimelineWindow(int revision, PlayerSession session) {
        this.revision = revision;
        this.session = session;
    }
}
