/*
 * The network's quality as a stream: source hands on each EffectiveConnectionType the quality
 * estimator reports.
 */
package unnamed;

public final class QualityState {
    public final ObservableSink source;

    public QualityState(ObservableSink source) {
        this.source = source;
    }
}
