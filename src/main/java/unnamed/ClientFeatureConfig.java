package unnamed;

/**
 * The client feature config of the client config: the image sampling settings, null when unset.
 */
public final class ClientFeatureConfig {
    public static final ClientFeatureConfig DEFAULT_INSTANCE = new ClientFeatureConfig();

    public ImageSamplingSettings samplingSettings;
}
