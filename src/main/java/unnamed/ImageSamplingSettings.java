package unnamed;

/**
 * The image sampling settings of the client config: whether image telemetry is sampled, and the
 * flag the sampler decides with.
 */
public final class ImageSamplingSettings {
    public static final ImageSamplingSettings DEFAULT_INSTANCE = new ImageSamplingSettings();

    public boolean enabled;
    public int flag;
}
