package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the app's navigation: events are pushed to it and navigation tasks enqueued on it, which
 * run at once when immediate and otherwise in order.
 */
public final class Navigator {
    /** The token navigation tasks are enqueued under. */
    public static final Object TOKEN = new Object();

    public final List events = new ArrayList();

    public void push(Object event) {
        this.events.add(event);
    }

    public void enqueue(Runnable task, boolean immediate) {
        task.run();
    }
}
