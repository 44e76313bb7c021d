/*
 * Pairs two providers in final public fields, fixed at construction with no null checks.
 */
package unnamed;

public final class DualProviderHolder {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public DualProviderHolder(Provider2 firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
