package unnamed;

/**
 * The system health block of the client settings (ImageSettings.healthConfig), which the health
 * event transmitters are configured from: its presence bits. DEFAULT_INSTANCE is the empty block
 * readers fall back to.
 */
public final class HealthConfig {
    public static final HealthConfig DEFAULT_INSTANCE = new HealthConfig();

    public int bitField;
    /** The event transmitter's block, present with bit 0x10. */
    public HealthTransmitterConfig subConfig;
}
