/*
 * Gives the config source that experiment flags are read from, as configProvider yields it.
 */
package unnamed;

import javax.inject.Provider;

public class ExperimentMetadataProvider implements ComponentProvider {
    private final Provider configProvider;

    public ExperimentMetadataProvider(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public ConfigSource get() {
        return (ConfigSource) this.configProvider.get();
    }
}
