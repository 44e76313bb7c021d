/*
 * Immutable wrapper around a logger Provider, which its users resolve each time they log.
 */
package unnamed;

import javax.inject.Provider;

public final class LoggerHolder {
    public final Provider loggerProvider;

    public LoggerHolder(Provider provider) {
        this.loggerProvider = provider;
    }
}
