/*
 * Provides a LoggingConfigTunnel over the config source its provider gives.
 */
package unnamed;

public final class LoggingConfigTunnelProvider implements btvn {
    private final btvs configSourceProvider;

    public LoggingConfigTunnelProvider(btvs configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public final LoggingConfigTunnel get() {
        return new LoggingConfigTunnel((ConfigSource) configSourceProvider.get());
    }
}
