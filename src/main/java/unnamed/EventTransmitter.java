/*
 * Contract for sending thermal events, gated by an enabled flag that comes from configuration.
 */
package unnamed;

public interface EventTransmitter {
  void applyConfig(HealthConfig config);

  boolean isEnabled();

  void send(ThermalEvent event);

  void sendCritical(ThermalEvent event);
}
