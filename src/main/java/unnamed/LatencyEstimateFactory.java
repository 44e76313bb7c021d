/*
 * Supplies a new LatencyEstimate on each get call, starting at a 1000-second interarrival estimate
 * and no last event.
 */
package unnamed;

public final class LatencyEstimateFactory implements Factory {
    @Override
    public final Object get() {
        return new LatencyEstimate();
    }
}
