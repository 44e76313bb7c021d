package unnamed;

/**
 * The event transmitter's block of the system health config (HealthConfig.subConfig, present with
 * bit 0x10): whether health events are sent. DEFAULT_INSTANCE, with sending off, is what readers
 * fall back to.
 */
public final class HealthTransmitterConfig {
    public static final HealthTransmitterConfig DEFAULT_INSTANCE = new HealthTransmitterConfig();

    public boolean enabled;
}
