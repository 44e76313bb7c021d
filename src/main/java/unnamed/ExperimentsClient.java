/*
 * A client of experiment flags: its flag store (null: no flags, every flag reads as unset) and
 * the counters its readers bump as they read (generation, version).
 */
package unnamed;

public class ExperimentsClient {
    public int generation;
    public int version;
    public final ExperimentFlagStore flagStore;

    public ExperimentsClient(ExperimentFlagStore flagStore) {
        this.flagStore = flagStore;
    }
}
