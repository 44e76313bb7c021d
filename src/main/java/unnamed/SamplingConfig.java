package unnamed;

/**
 * The bandwidth sampling flags of the experiment config: whether bandwidth samples are kept in the
 * stored player settings across playbacks. An unset message is read as DEFAULT_INSTANCE.
 */
public final class SamplingConfig {
    public static final SamplingConfig DEFAULT_INSTANCE = new SamplingConfig();

    public boolean enabled;
}
