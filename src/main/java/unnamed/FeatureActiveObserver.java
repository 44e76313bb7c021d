/*
 * Keeps FeatureFlags.featureActive equal to each new value of its flag.
 */
package unnamed;

public final class FeatureActiveObserver implements Scheduler2 {
    public final FeatureFlags flags;

    public FeatureActiveObserver(FeatureFlags flags) {
        this.flags = flags;
    }

    @Override
    public final void accept(Object value) {
        this.flags.featureActive = (Boolean) value;
    }
}
