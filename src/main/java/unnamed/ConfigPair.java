/*
 * The session id source the heartbeat client is handed, made from the logger config and the
 * backend flags that go with it (ApplicationServiceProvider pairs them).
 */
package unnamed;

public final class ConfigPair extends SessionIds {
    public final LoggerConfig loggerConfig;
    public final Backend backend;

    public ConfigPair(LoggerConfig loggerConfig, Backend backend) {
        this.loggerConfig = loggerConfig;
        this.backend = backend;
    }
}
