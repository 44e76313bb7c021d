/*
 * The player config tunnel of the logging properties converter (LoggingPropertiesConverterFactory
 * takes it from LoggingConfigTunnelProvider); the converter and its visibility listener read their
 * flags through it.
 */
package unnamed;

public final class LoggingConfigTunnel extends ConfigTunnel {
    public LoggingConfigTunnel(ConfigSource configHolder) {
        super(configHolder);
    }
}
