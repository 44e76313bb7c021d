/*
 * Receives each raw client config of a FeatureFlags and has the flags reload from it.
 */
package unnamed;

public final class RawFlagsObserver implements Scheduler2 {
    public final FeatureFlags flags;

    public RawFlagsObserver(FeatureFlags flags) {
        this.flags = flags;
    }

    @Override
    public final void accept(Object value) {
        this.flags.reload();
    }
}
