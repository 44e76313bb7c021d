package unnamed;

/**
 * The ads settings block of the client settings: whether a dynamically inserted ad break may skip
 * to the slate. DEFAULT_INSTANCE is the empty block callers fall back to.
 */
public final class AdsSettings {
    public static final AdsSettings DEFAULT_INSTANCE = new AdsSettings();

    public boolean daiSkipToSlateEnabled;
}
