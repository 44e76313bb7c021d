/*
 * The config of a logger: randomProvider supplies the Random that nonces are drawn from.
 */
package unnamed;

import javax.inject.Provider;

public final class LoggerConfig {
    public final Provider randomProvider;

    public LoggerConfig(Provider randomProvider) {
        this.randomProvider = randomProvider;
    }
}
