/*
 * Each get() wraps the clock its provider returns in a new ClockTracker.
 */
package unnamed;

public final class ClockTrackerFactory implements Factory {
    private final Provider2 clockProvider;

    public ClockTrackerFactory(Provider2 clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new ClockTracker( (Clock)clockProvider.get());
    }
}
