/*
 * The experiment settings a playback scheduler reads: the backend whose set bits it checks once at
 * construction, and the experiment flags whose config source holds its switches.
 */
package unnamed;

public final class ExperimentsProvider {
    public final Backend backend;
    public final ExperimentFlags flags;

    public ExperimentsProvider(Backend backend, ExperimentFlags flags) {
        this.backend = backend;
        this.flags = flags;
    }
}
