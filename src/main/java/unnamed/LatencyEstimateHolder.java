/*
 * Holds one shared LatencyEstimateFactory in a static final field.
 */
package unnamed;

public final class LatencyEstimateHolder {
    public static final LatencyEstimateFactory FACTORY = new LatencyEstimateFactory();
}
