/*
 * Gives the logging config of the client config, as VisibilityTracker reads it: DEFAULT_INSTANCE
 * when the client config carries none.
 */
package unnamed;

import javax.inject.Provider;

public final class LoggingConfigFactory implements ComponentProvider {
    private final Provider configSourceProvider;

    public LoggingConfigFactory(Provider configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public LoggingConfig get() {
        LoggingConfig loggingConfig = ((ConfigSource) this.configSourceProvider.get()).getClientConfig().loggingConfig;
        return loggingConfig == null ? LoggingConfig.DEFAULT_INSTANCE : loggingConfig;
    }
}
