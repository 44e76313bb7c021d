/*
 * Gives the experiment flags that flag values are read from, as flagsProvider yields them.
 */
package unnamed;

import javax.inject.Provider;

public class FlagsSupplier implements ComponentProvider {
    private final Provider flagsProvider;

    public FlagsSupplier(Provider flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public ExperimentFlags get() {
        return (ExperimentFlags) this.flagsProvider.get();
    }
}
