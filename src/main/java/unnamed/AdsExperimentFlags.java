/*
 * The experiment flags of the ads code: the hot and the cold flag source, each an experiment
 * accessor with the config store its overrides are read from (the hot store's flag overrides, the
 * cold store's cold flag overrides).
 */
package unnamed;

public final class AdsExperimentFlags {
    public final ExperimentAccessor hotFlagSource;
    public final ExperimentAccessor coldFlagSource;

    public AdsExperimentFlags(ExperimentAccessor hotFlagSource, ExperimentAccessor coldFlagSource) {
        this.hotFlagSource = hotFlagSource;
        this.coldFlagSource = coldFlagSource;
    }
}
