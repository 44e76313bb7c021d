/*
 * Times the background tasks of one runner against its clock.
 */
package unnamed;

public final class TaskTimer {
    public final Clock clock;

    public TaskTimer(Clock clock) {
        this.clock = clock;
    }
}
