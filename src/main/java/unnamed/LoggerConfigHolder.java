/*
 * Holds the logger config whose random source MiniAppWebBridge draws each bridge's post-play
 * nonce from.
 */
package unnamed;

public final class LoggerConfigHolder {
    public final LoggerConfig config;

    public LoggerConfigHolder(LoggerConfig config) {
        this.config = config;
    }
}
