/*
 * The client config message that carries the experiment settings and the per-feature configs read from it; readers fall back to the shared default instance when none is loaded.
 */
package unnamed;

public final class ExperimentConfig2 {
    public static final ExperimentConfig2 DEFAULT = new ExperimentConfig2();
    public static final ExperimentConfig2 DEFAULT_INSTANCE = DEFAULT;
    public static final ExperimentConfig2 defaultConfig = new ExperimentConfig2();
    public static final ExperimentConfig2 defaultInstance = DEFAULT;
    public Object adSettings;
    public Object adsSettings;
    public ExperimentConfig config;
    public Object configMap;
    public Object experienceConfig;
    public ExperimentConfig experimentConfig;
    public ExperimentFlags experimentFlags;
    public ExperimentConfig experiments;
    public Object featureConfig;
    public ExperimentConfig flagConfig;
    public FlagMap flagMap;
    public Object flagOverrides;
    public ExperimentFlags flags;
    public Object imageOptions;
    public Object imageOptionsConfig;
    public ConfigMap mdxFlags;
    public ExperimentFlags mediaConfig;
    public Object options;
    public ExperimentConfig playerExperiments;
    public Object prefetch;
    public Object prefetchConfig;
    public ExperimentConfig primesConfig;
    public RetryConfig retry;
    public RetryConfig retryConfig;
    public ExperimentConfig serverFlags;
    public Settings2 settings;
    public Object streamingConfig;
    public Object streamingSettings;
}
