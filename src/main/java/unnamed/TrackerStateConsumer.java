/*
 * Takes each state of the playback state tracker's event stream (a VideoState) as the tracker's
 * state and tells its observers.
 */
package unnamed;

public final class TrackerStateConsumer implements Scheduler2 {
    public final PlaybackStateTracker tracker;

    public TrackerStateConsumer(PlaybackStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(Object value) {
        this.tracker.state = (VideoState) value;
        this.tracker.notifyStateChanged();
    }
}
