package unnamed;

/**
 * The player configuration a stage or controller reads: its experiment settings and flags, the ad,
 * audio track and prefetch configs, and the presence bits of the optional ones.
 */
public class PlayerConfig extends BasePlayerConfig {
    public int offset;
    public Object experiments;
    public Object secondaryConfig;
    public ExperimentValues rawFlags;
    public Object experimentGroup;
    public Object audioTrackConfig;
    public int presenceBits;
    public Object playerAdsConfig;
    public FlagGroup codecFlags;
    public FlagGroup abrFlags;
    public ExperimentState experimentState;
    public static final PlayerConfig DEFAULT = new PlayerConfig();
    public ControlConfig controlConfig;
    public long flags;
    public int threshold;
    public PrefetchConfig prefetchConfig;
    public ExperimentConfig settings;
    public ExperimentConfig configProto;

    public ExperimentConfig getSettings() {
        return settings;
    }

    public ExperimentConfig getConfigProto() {
        return configProto;
    }
}

