/*
 * Gives the experiment state that flags are read from (ExperimentState.observeFlag), as its
 * provider yields it; the typed sibling of FlagsSupplier.
 */
package unnamed;

import javax.inject.Provider;

public class FlagReaderProvider implements Provider2 {
    private final Provider stateProvider;

    public FlagReaderProvider(Provider stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public ExperimentState get() {
        return (ExperimentState) this.stateProvider.get();
    }
}
