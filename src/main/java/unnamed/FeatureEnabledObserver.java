/*
 * Keeps FeatureFlags.featureEnabled equal to each new value of its flag.
 */
package unnamed;

public final class FeatureEnabledObserver implements Scheduler2 {
    public final FeatureFlags flags;

    public FeatureEnabledObserver(FeatureFlags flags) {
        this.flags = flags;
    }

    @Override
    public final void accept(Object value) {
        this.flags.featureEnabled = (Boolean) value;
    }
}
