/*
 * Pairs two ValueProviders in final public fields, fixed at construction with no null checks.
 */
package unnamed;

public final class DualProviderHolder {
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;

    public DualProviderHolder(ValueProvider firstProvider, ValueProvider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
