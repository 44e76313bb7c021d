/*
 * A logger set up from its config and the backend whose flags it reads; the requester's provider
 * makes one before it resolves the requester's collaborators.
 */
package unnamed;

public final class LoggerSetup {
    public final LoggerConfig config;
    public final Backend backend;

    public LoggerSetup(LoggerConfig config, Backend backend) {
        this.config = config;
        this.backend = backend;
    }
}
