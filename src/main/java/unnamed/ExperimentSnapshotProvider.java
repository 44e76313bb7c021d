/*
 * Gives the experiment snapshot that flags are read from, as snapshotProvider yields it.
 */
package unnamed;

import javax.inject.Provider;

public class ExperimentSnapshotProvider implements ComponentProvider {
    private final Provider snapshotProvider;

    public ExperimentSnapshotProvider(Provider snapshotProvider) {
        this.snapshotProvider = snapshotProvider;
    }

    @Override
    public ExperimentSnapshot get() {
        return (ExperimentSnapshot) this.snapshotProvider.get();
    }
}
