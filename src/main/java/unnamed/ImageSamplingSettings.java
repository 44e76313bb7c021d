package unnamed;

/**
 * The image sampling settings of the client config: whether image telemetry is sampled, and the
 * flag the sampler decides with (the rate: one identity in flag is sampled).
 */
public final class ImageSamplingSettings {
    public static final ImageSamplingSettings DEFAULT_INSTANCE = new ImageSamplingSettings();

    public boolean enabled;
    public int flag;
}
