/*
 * The metrics of replies sent from notifications: the registry whose counters the reply steps
 * count into.
 */
package unnamed;

public final class ReplyMetrics {
    public final MetricsRegistry registry;

    public ReplyMetrics(MetricsRegistry registry) {
        this.registry = registry;
    }
}
