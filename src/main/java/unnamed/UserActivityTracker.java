/*
 * Records the user's activity: report notes the time (lastActivityMillis, on the clock it is given)
 * and tells each listener. Listeners are added and removed directly or by tasks on its executor.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class UserActivityTracker {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Executor executor;
    private final Clock3 clock;
    /** The time of the last activity reported; 0 before any. */
    public long lastActivityMillis;

    public UserActivityTracker(Executor executor, Clock3 clock) {
        this.executor = executor;
        this.clock = clock;
    }

    public void report(ActivityType type) {
        this.lastActivityMillis = this.clock.now();
        for (Object listener : this.listeners) {
            ((InteractionListener) listener).onActivity(type);
        }
    }
}
