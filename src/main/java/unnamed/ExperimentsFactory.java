/*
 * Makes the experiments source of an account card: the config source its provider gives.
 */
package unnamed;

import javax.inject.Provider;

public final class ExperimentsFactory implements ComponentProvider {
    private final Provider configSourceProvider;

    public ExperimentsFactory(Provider configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public ExperimentsSource get() {
        ExperimentsSource source = new ExperimentsSource();
        source.config = (ConfigSource) configSourceProvider.get();
        return source;
    }
}
