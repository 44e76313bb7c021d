/*
 * The timeline of a playback's ad entries (TimelineEntry: the ads and live ads with their times):
 * add puts an entry on it, and its listeners (addListener and attachListener are the same) get the
 * entries each time they change.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Timeline {
    private final TimelineEntrySet entries = new TimelineEntrySet();
    private final List<TimelineListener> listeners = new CopyOnWriteArrayList<>();

    public void add(TimelineEntry entry) {
        synchronized (this.entries) {
            this.entries.entries.add(entry);
            for (TimelineListener listener : this.listeners) {
                listener.updateMarkers(this.entries);
            }
        }
    }

    public void addListener(TimelineListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void attachListener(TimelineListener listener) {
        addListener(listener);
    }

    // What plays next in the playback's queue once an ad break ends: the content it interrupted.
    private Runnable nextInQueue;

    public void setNextInQueue(Runnable nextInQueue) {
        this.nextInQueue = nextInQueue;
    }

    public void playNextInQueue() {
        Runnable next = this.nextInQueue;
        if (next != null) {
            next.run();
        }
    }
}
