/*
 * The provider a watch interaction logging controller builds its interaction loggers from: a
 * ProviderWrapper around an OptionalProvider of the bound ScreenLoggerFactory, read as
 * LoggingState reads its provider.
 */
package unnamed;

import javax.inject.Provider;

public final class LoggingConfigProvider {
    public final Provider provider;

    public LoggingConfigProvider(Provider provider) {
        this.provider = provider;
    }
}
