/*
 * What the player's adaptive track selections are built with: the factory of their bandwidth
 * estimators and the clock they time their reevaluations by.
 */
package unnamed;

public final class SelectionFactories {
    public final EstimatorFactory estimator;
    public final TimeSource timeSource;

    public SelectionFactories(EstimatorFactory estimator, TimeSource timeSource) {
        this.estimator = estimator;
        this.timeSource = timeSource;
    }
}
