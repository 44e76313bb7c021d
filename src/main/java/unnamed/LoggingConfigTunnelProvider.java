/*
 * Provides a LoggingConfigTunnel over the config source its provider gives.
 */
package unnamed;

public final class LoggingConfigTunnelProvider implements Factory {
    private final ComponentProvider configSourceProvider;

    public LoggingConfigTunnelProvider(ComponentProvider configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public final LoggingConfigTunnel get() {
        return new LoggingConfigTunnel((ConfigSource) configSourceProvider.get());
    }
}
