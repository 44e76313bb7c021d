/*
 * A logger's config together with the backend its events go to, as PlaybackComponentFactory
 * hands the two to its coordinator.
 */
package unnamed;

public final class LoggerBinding {
    public final LoggerConfig config;
    public final Backend backend;

    public LoggerBinding(LoggerConfig config, Backend backend) {
        this.config = config;
        this.backend = backend;
    }
}
