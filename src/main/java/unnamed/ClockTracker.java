/*
 * Keeps the clock a ClockTrackerFactory hands it; nothing reads more of it.
 */
package unnamed;

public final class ClockTracker {
    public final Clock clock;

    public ClockTracker(Clock clock) {
        this.clock = clock;
    }
}
