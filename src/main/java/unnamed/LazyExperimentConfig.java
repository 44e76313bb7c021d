/*
 * An experiment config read lazily: cached once one is held, else the readers block on the first
 * config of source (ExperimentConfig.DEFAULT_INSTANCE when it gives none).
 */
package unnamed;

public final class LazyExperimentConfig {
    public volatile ExperimentConfig cached;
    public RxObservable source;
}
