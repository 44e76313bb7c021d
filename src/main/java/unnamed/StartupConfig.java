/*
 * The startup config of an experiment source (ExperimentSource.startupConfig): readConfig() gives
 * the config its provider holds, whose server flags stand for the app's run.
 */
package unnamed;

import javax.inject.Provider;

public final class StartupConfig {
    private final Provider configProvider;

    public StartupConfig(Provider configProvider) {
        this.configProvider = configProvider;
    }

    public StartupSnapshot readConfig() {
        return (StartupSnapshot) this.configProvider.get();
    }
}
