/*
 * What a metrics write runs with: the counter of the events it records.
 */
package unnamed;

public final class MetricsContext {
    public final EventCounter counters;

    public MetricsContext(EventCounter counters) {
        this.counters = counters;
    }
}
